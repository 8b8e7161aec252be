// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), which no registry serves: the calls a header or footer receives; the one-letter names are those of the minified library that the callers implement.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    View getView();

    /** onInitialized */
    void e(RefreshKernel kernel, int height, int extendHeight);

    /** onPulling: the finger moves it, percent of its height */
    void b(float percent, int offset, int height, int extendHeight);

    /** onReleasing: moving back after the finger left */
    void j(float percent, int offset, int height, int extendHeight);

    /** onReleased */
    void a(RefreshLayout layout, int height, int extendHeight);

    /** onStartAnimator: refreshing or loading has started */
    void g(RefreshLayout layout, int height, int extendHeight);

    /** onFinish: returns how long (ms) the finish stays shown */
    int l(RefreshLayout layout, boolean success);

    /** onStateChanged */
    void c(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
