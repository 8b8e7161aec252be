package player.state;

/** The time a scheduled play state plays from. */
public class PlayerSchedule implements java.io.Serializable {
}
