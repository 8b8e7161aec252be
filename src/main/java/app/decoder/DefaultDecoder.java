package app.decoder;

/** The player library's own decoding, with nothing added. */
public class DefaultDecoder implements Decoder {
}
