// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), which no registry serves: the v1 layout's minified calls on SmartRefreshLayout v2 (refresh-layout-kernel), whose headers, footers and listeners its callers hand it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** finishRefresh: ends a refresh that runs (one that has not started yet still starts) */
    public SmartRefreshLayout t() {
        if (getState() == RefreshState.Refreshing) finishRefresh();
        return this;
    }

    /** finishLoadMore: ends a load that runs */
    public SmartRefreshLayout p() {
        if (getState() == RefreshState.Loading) finishLoadMore();
        return this;
    }
}
