// Stand-in for the support library's ViewCompat, as the refresh layout calls it: the androidx ViewCompat under its old name.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
