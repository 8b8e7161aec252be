/*
 * Holds the integer resource id of the app name string for this package.
 */
package hik.pm.widget.loadingindicator;

public final class R$string {
    private R$string() {
    }

    public static final int app_name = 2131953284;
}
