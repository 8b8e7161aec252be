package gesture;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves a play window's picture with one finger: each move shifts the picture's rectangle by the
 * finger's travel and reports old and new rectangles; lifting the finger ends the drag.
 */
public class DragController {
    private final View display;
    private final RectF rect = new RectF();
    private OnDragListener listener;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public DragController(View display) {
        this.display = display;
    }

    public void setOnDragListener(OnDragListener listener) {
        this.listener = listener;
    }

    /** Puts the picture back where the window lays it out. */
    public void reset() {
        rect.set(0, 0, display.getWidth(), display.getHeight());
        dragging = false;
    }

    public boolean handleTouch(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (rect.isEmpty()) reset();
                lastX = e.getX();
                lastY = e.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                RectF old = new RectF(rect);
                rect.offset(e.getX() - lastX, e.getY() - lastY);
                lastX = e.getX();
                lastY = e.getY();
                if (listener != null) {
                    float scaleX = display.getWidth() == 0 ? 1f : rect.width() / display.getWidth();
                    listener.onDragUpdate(old, new RectF(rect), scaleX);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (listener != null) listener.onDragEnd();
                return true;
            default:
                return false;
        }
    }

    public interface OnDragListener {
        void onDragUpdate(RectF oldR, RectF newR, float matrixScaleX);

        void onDragEnd();
    }
}
