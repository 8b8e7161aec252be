/*
 * Holds two int constants, set once when the class is initialized.
 */
package app.resources.ids;

public final class PairIdConstants {
    static {
        firstStringId = 2132017448;
        secondStringId = 2132017518;
    }

    public static final int firstStringId;
    public static final int secondStringId;
}
