/*
 * Walks a view tree to decide a touch-down, touch-move or touch-up result. Each dispatch method
 * first tests the given view's vertical scrollability, then finds a visible child under the point,
 * shifts a copy of the event into that child's coordinates and recurses. isPointInChild,
 * offsetPointForScroll and isPointInView perform the hit test and coordinate shift; canScrollDown
 * and canScrollUp call View.canScrollVertically with direction 1 and -1.
 */
package ui.touch;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class TouchDispatcher {
    /**
     * Returns true at the first visible view on the path that can scroll up but not down, that is,
     * scrolled to its bottom; otherwise the result comes from the child under the point, and false
     * when no child contains it or the view is not a ViewGroup.
     */
    public static boolean dispatchTouchDown(View view, MotionEvent ev) {
        if (!canScrollDown(view)
                && canScrollUp(view)
                && view.getVisibility() == View.VISIBLE) {
            return true;
        }

        boolean handled = false;
        if (view instanceof ViewGroup && ev != null) {
            final ViewGroup group = (ViewGroup) view;
            final int count = group.getChildCount();

            final PointF point = new PointF();
            // Scans from index 0, so the first-added child wins where children overlap, while
            // dispatchTouchUp scans from the last.
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                if (isPointInChild(group, child, ev.getX(), ev.getY(), point)) {
                    // obtain copies the event so the caller's coordinates are not shifted; the
                    // copy is recycled once the recursive call returns, and the offset is the
                    // delta that isPointInChild stored in point.
                    MotionEvent newEv = MotionEvent.obtain(ev);
                    newEv.offsetLocation(point.x, point.y);
                    handled = dispatchTouchDown(child, newEv);
                    newEv.recycle();
                    break;
                }
            }
        }

        return handled;
    }

    /**
     * Returns false as soon as a visible view on the path can scroll up; otherwise it passes on
     * the result of the topmost child under the point, and true when there is none or the view is
     * not a ViewGroup.
     */
    public static boolean dispatchTouchUp(View view, MotionEvent ev) {
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }

        if (view instanceof ViewGroup && ev != null) {
            final ViewGroup group = (ViewGroup) view;
            final int count = group.getChildCount();

            final PointF point = new PointF();
            // Counts down from the child count and reads index i - 1, so the highest-index child
            // is tested first.
            for (int i = count; i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (isPointInChild(group, child, ev.getX(), ev.getY(), point)) {
                    MotionEvent newEv = MotionEvent.obtain(ev);
                    newEv.offsetLocation(point.x, point.y);
                    boolean result = dispatchTouchUp(child, newEv);
                    newEv.recycle();
                    return result;
                }
            }
        }

        return true;
    }

    /**
     * Returns true at the first visible view that can still scroll down; otherwise it follows the
     * same child search as dispatchTouchDown.
     */
    public static boolean dispatchTouchMove(View view, MotionEvent ev) {
        if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
            return true;
        }

        boolean handled = false;
        if (view instanceof ViewGroup && ev != null) {
            final ViewGroup group = (ViewGroup) view;
            final int count = group.getChildCount();

            final PointF point = new PointF();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                if (isPointInChild(group, child, ev.getX(), ev.getY(), point)) {
                    MotionEvent newEv = MotionEvent.obtain(ev);
                    newEv.offsetLocation(point.x, point.y);
                    handled = dispatchTouchMove(child, newEv);
                    newEv.recycle();
                    break;
                }
            }
        }

        return handled;
    }


    /**
     * Worked example: with root scrollX 0, child left 100 and touch x 150, the local x is 50 and
     * point.x becomes 50 - 150 = -100, the offset the dispatch methods pass to offsetLocation;
     * point is written only on a hit.
     */
    public static boolean isPointInChild(ViewGroup root, View child, float x, float y, PointF point) {
        if (child.getVisibility() != View.VISIBLE)
            return false;

        final float[] localPoint = {x, y};
        offsetPointForScroll(root, child, localPoint);
        final boolean inView = isPointInView(child, localPoint[0], localPoint[1], 0);
        if (inView) {
            if (point != null)
                point.set(localPoint[0] - x, localPoint[1] - y);
        }

        return inView;
    }

    /**
     * Slop widens the box on all sides; with slop 0 a view 200 wide accepts local x from 0 up to
     * but not including 200.
     */
    public static boolean isPointInView(View view, float localX, float localY, float slop) {
        float minX = -slop;
        float minY = -slop;
        float maxX = view.getWidth();
        float maxY = view.getHeight();
        return localX >= minX && localY >= minY && localX < maxX + slop && localY < maxY + slop;
    }

    // 坐标偏移
    public static void offsetPointForScroll(ViewGroup root, View child, float[] localPoint) {
        // Changes the array in place, from parent to child-local coordinates: a parent scrolled 30
        // to the right moves the touch 30 further into its content.
        localPoint[0] += root.getScrollX() - child.getLeft();
        localPoint[1] += root.getScrollY() - child.getTop();
    }

    /**
     * False when the content is already at its bottom or cannot scroll at all.
     */
    public static boolean canScrollDown(View view) {
        return view.canScrollVertically(1);
    }

    public static boolean canScrollUp(View view) {
        return view.canScrollVertically(-1);
    }
}
