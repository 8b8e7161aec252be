package app.decoder;

/** The decoder a live view keeps for its stream; the player library does the decoding. */
public interface Decoder {
}
