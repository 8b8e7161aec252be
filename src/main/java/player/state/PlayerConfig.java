package player.state;

/** Settings of a play state that copyFrom leaves as they are. */
public class PlayerConfig implements java.io.Serializable {
}
