/*
 * Holds one int constant, fixed by the static block at initialization.
 */
package app.resources.ids;

public final class SingleStringIdConstants {
    static {
        singleStringId = 2131886087;
    }

    public static final int singleStringId;
}
