package player.state;

/** Where a remote play state's stream stands. */
public class PlaybackState implements java.io.Serializable {
}
