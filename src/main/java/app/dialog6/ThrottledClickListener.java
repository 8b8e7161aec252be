/*
 * Drops repeated clicks per view, forwarding to onThrottledClick only when more than
 * intervalMillis have passed since that view's last click.
 */
package app.dialog6;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import logging.Logger;

public abstract class ThrottledClickListener implements View.OnClickListener {
    private final long intervalMillis;
    private Map<View, Long> lastClickTimes;

    public ThrottledClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        lastClickTimes = new WeakHashMap<>();
    }

    public abstract void onThrottledClick(View view);

    @Override
    public void onClick(View view) {
        Long lastClickTime = lastClickTimes.get(view);
        long now = SystemClock.uptimeMillis();
        Logger.info("CurrentTime", "" + now);
        // Saved even for dropped clicks: at 500 ms, clicks at 0, 300 and 700 fire only once.
        lastClickTimes.put(view, now);
        if (lastClickTime == null || (now - lastClickTime) > intervalMillis) {
            onThrottledClick(view);
        }
    }
}
