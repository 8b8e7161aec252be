package app.stats;

/** Decoding figures that a player keeps; none are counted yet. */
public class DecodeStats {
}
