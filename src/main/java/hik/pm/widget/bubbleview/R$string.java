/*
 * Holds the app_name string resource id; the private constructor blocks instances.
 */
package hik.pm.widget.bubbleview;

public final class R$string {
    public static final int app_name = 2131953284;

    private R$string() {
    }
}
