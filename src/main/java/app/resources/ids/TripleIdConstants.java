/*
 * Holds three consecutive int constants, each assigned once in the static initializer block.
 */
package app.resources.ids;

public final class TripleIdConstants {
    static {
        firstId = 2131166514;
        secondId = 2131166515;
        thirdId = 2131166516;
    }

    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;
}
