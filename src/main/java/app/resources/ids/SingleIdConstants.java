/*
 * Holds one int constant, assigned once in the static initializer.
 */
package app.resources.ids;

public final class SingleIdConstants {
    static {
        singleId = 2130969018;
    }

    public static final int singleId;
}
