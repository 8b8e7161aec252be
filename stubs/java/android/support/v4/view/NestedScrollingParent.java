// Stand-in for the support library's NestedScrollingParent, which the refresh layout (refresh-layout-kernel 2.x, built against the support library) implements: the same interface under androidx.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
