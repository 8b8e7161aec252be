package recording2;

/**
 * Listener that a player hands to its record component for record errors.
 */
public interface RecordErrorListener {
}
