package player.display;

/** Picture quality asked of a stream: the main (high) or the sub (clear) stream. */
public enum ClearLevel {
    HIGH_LEVEL,
    CLEAR_LEVEL
}
