/*
 * Turns the raw touch events of one view into click or long-click callbacks. A down event records
 * the time and position, then posts a LongPressTask on the given Handler. Movement past a fixed
 * slop, a release or a cancel removes that task. Press time and the moved flag live in
 * TouchClickHelper's static fields, which every listener instance shares.
 */
package hik.common.businesscommon.utils;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class LongPressTouchListener implements View.OnTouchListener {
    final View.OnLongClickListener longClickListener;
    final long longPressDuration;
    final View view;

    final Handler handler;
    final View.OnClickListener clickListener;
    private final int touchSlop;
    private int downX;
    private int downY;

    private final Runnable longPressTask;

    LongPressTouchListener(
        View.OnLongClickListener longClickListener, long longPressDuration, View view,
            Handler handler, View.OnClickListener clickListener) {
        this.longClickListener = longClickListener;
        this.longPressDuration = longPressDuration;
        this.view = view;
        this.handler = handler;
        this.clickListener = clickListener;
        // Fixed at 8 and compared directly with event coordinates: a down at (100,100) followed by
        // a move to (105,109) gives dy 9, so the gesture counts as moved.
        this.touchSlop = 8;
        // One Runnable instance per listener, so removeCallbacks cancels exactly the task this
        // listener posted.
        this.longPressTask = new LongPressTask(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int curX = (int) event.getX();
        int curY = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                v.setPressed(true);
                // Drops a task still pending from an earlier gesture before the new one is posted.
                handler.removeCallbacks(this.longPressTask);

                TouchClickHelper.moved = false;
                TouchClickHelper.pressStartMillis = System.currentTimeMillis();
                this.downX = curX;
                this.downY = curY;
                handler.postDelayed(this.longPressTask, longPressDuration);
            }
            break;

            case MotionEvent.ACTION_MOVE: {
                int dx = Math.abs(this.downX - curX);
                int dy = Math.abs(this.downY - curY);

                if (dx > this.touchSlop || dy > this.touchSlop) {
                    TouchClickHelper.moved = true;
                    handler.removeCallbacks(this.longPressTask);
                }
            }
            break;

            case MotionEvent.ACTION_UP: {
                v.setPressed(false);
                handler.removeCallbacks(this.longPressTask);

                // Clicks only on a short, still press, and clickListener must be non-null here.
                // With a 500 ms duration, a release at 300 ms clicks and a release at 600 ms does
                // not.
                if (System.currentTimeMillis() - TouchClickHelper.pressStartMillis < longPressDuration && !TouchClickHelper.moved) {
                    this.clickListener.onClick(v);
                }
            }
            break;

            case MotionEvent.ACTION_CANCEL: {
                v.setPressed(false);
                // A cancel releases the press and drops the task without any click.
                handler.removeCallbacks(this.longPressTask);
            }
            break;
        }

        // Consuming every event keeps the whole gesture coming to this listener and keeps the
        // view's own onTouchEvent from running.
        return true;
    }
}
