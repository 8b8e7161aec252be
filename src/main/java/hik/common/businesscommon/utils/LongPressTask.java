/*
 * Runnable that a LongPressTouchListener posts on touch down; it fires that listener's long-click
 * callback only while TouchClickHelper's shared press state shows a long, still press.
 */
package hik.common.businesscommon.utils;

class LongPressTask implements Runnable {

    final LongPressTouchListener touchListener;

    @Override
    public void run() {
        if (touchListener.longClickListener != null && System.currentTimeMillis() - TouchClickHelper.pressStartMillis >= touchListener.longPressDuration
            && !TouchClickHelper.moved) {
            touchListener.longClickListener.onLongClick(touchListener.view);
        }
    }

    LongPressTask(LongPressTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
