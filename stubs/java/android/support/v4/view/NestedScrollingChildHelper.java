// Stand-in for the support library's NestedScrollingChildHelper, which the refresh layout uses: the androidx helper under its old name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
