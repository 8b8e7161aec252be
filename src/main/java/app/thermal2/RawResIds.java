package app.thermal2;

/**
 * Raw resource ids, from R.
 */
public final class RawResIds {

    public static final int device_mapping = R.raw.device_mapping;
}
