// Stand-in for the support library's CoordinatorLayout, which the refresh layout (refresh-layout-kernel 2.x, built against the support library) tests its content against: the androidx CoordinatorLayout under the old name.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
