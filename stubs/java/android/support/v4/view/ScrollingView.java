// Stand-in for the support library's ScrollingView, which the refresh layout (refresh-layout-kernel 2.x, built against the support library) tests its content against: the same interface under androidx.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
