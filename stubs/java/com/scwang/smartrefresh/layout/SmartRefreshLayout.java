// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), which no registry serves: the v1 layout's minified calls on SmartRefreshLayout v2 (refresh-layout-kernel), whose headers, footers and listeners its callers hand it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setRefreshHeader */
    public SmartRefreshLayout T(RefreshHeader header) {
        setRefreshHeader(header);
        return this;
    }

    /** setRefreshFooter */
    public SmartRefreshLayout R(RefreshFooter footer) {
        setRefreshFooter(footer);
        return this;
    }

    /** setOnRefreshListener */
    public SmartRefreshLayout Q(OnRefreshListener listener) {
        setOnRefreshListener(listener);
        return this;
    }

    /** setOnLoadMoreListener: load more is on once it has a listener */
    public SmartRefreshLayout P(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
        return this;
    }

    /** autoRefresh */
    public boolean m() {
        return autoRefresh();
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
