package player.control;

/** Told when a play window's waiting progress changes. */
public interface WaitingProgressListener {
}
