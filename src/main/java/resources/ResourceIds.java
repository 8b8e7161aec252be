package resources;

/**
 * Holds R.id values in static fields so other code can refer to them.
 */
public final class ResourceIds {

    public static final int resIdFirst = R.id.first;

    public static final int resIdSecond = R.id.second;

}
