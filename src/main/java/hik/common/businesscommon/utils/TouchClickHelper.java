/*
 * Installs a LongPressTouchListener on a view so that one touch stream yields either a click or a
 * long click.
 */
package hik.common.businesscommon.utils;

import android.os.Handler;
import android.view.View;

public class TouchClickHelper {

    /**
     * Static press state shared by every listener and task; each down event resets both fields.
     */
    static long pressStartMillis = 1000;
    static boolean moved = false;

    /**
     * 设置点击and长按监听
     *
     * @param longClickListener 长按回调
     * @param longPressTime     长按时长
     */
    public static void setClickAndLongPressListener(Handler handler, View view, long longPressTime,
            View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        view.setOnTouchListener(
            new LongPressTouchListener(longClickListener, longPressTime, view, handler, clickListener));
    }
}
