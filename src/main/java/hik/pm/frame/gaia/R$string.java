/*
 * Holds the single int constant frame_gaia_kUnknownError in a class that nothing can instantiate.
 */
package hik.pm.frame.gaia;

public final class R$string {
    public static final int frame_gaia_kUnknownError = 2131953344;

    private R$string() {
    }
}
