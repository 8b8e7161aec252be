package gesture;

/** Told about touches on a play window's picture. */
public interface DisplayTouchListener {
}
