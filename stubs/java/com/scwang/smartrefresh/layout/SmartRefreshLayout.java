// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), which no registry serves: pull the content down to refresh or up to load more; the one-letter names are those of the minified library that the callers use.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private final int touchSlop;
    private float downY;
    private int spinner;
    private final RefreshKernel kernel = new RefreshKernel() {
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                content = child;
                break;
            }
        }
    }

    /** setRefreshHeader */
    public SmartRefreshLayout T(RefreshHeader newHeader) {
        if (header != null) removeView(header.getView());
        header = newHeader;
        addView(newHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        newHeader.e(kernel, 0, 0);
        return this;
    }

    /** setRefreshFooter */
    public SmartRefreshLayout R(RefreshFooter newFooter) {
        if (footer != null) removeView(footer.getView());
        footer = newFooter;
        addView(newFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        newFooter.e(kernel, 0, 0);
        return this;
    }

    /** setOnRefreshListener */
    public SmartRefreshLayout Q(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** setOnLoadMoreListener: load more is on once it has a listener */
    public SmartRefreshLayout P(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** autoRefresh */
    public boolean m() {
        if (state != RefreshState.None) return false;
        startRefresh();
        return true;
    }

    /** finishRefresh */
    public SmartRefreshLayout t() {
        if (state == RefreshState.Refreshing) {
            int delay = header != null ? header.l(this, true) : 0;
            setState(RefreshState.RefreshFinish);
            postDelayed(this::reset, Math.max(0, delay));
        }
        return this;
    }

    /** finishLoadMore */
    public SmartRefreshLayout p() {
        if (state == RefreshState.Loading) {
            int shown = footer != null ? footer.l(this, true) : 0;
            setState(RefreshState.LoadFinish);
            postDelayed(this::reset, Math.max(0, shown));
        }
        return this;
    }

    private void startRefresh() {
        int h = header != null ? header.getView().getMeasuredHeight() : 0;
        spinner = h;
        setState(RefreshState.Refreshing);
        if (header != null) header.g(this, h, h);
        requestLayout();
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        int h = footer != null ? footer.getView().getMeasuredHeight() : 0;
        spinner = -h;
        setState(RefreshState.Loading);
        if (footer != null) footer.g(this, h, h);
        requestLayout();
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private void reset() {
        spinner = 0;
        setState(RefreshState.None);
        requestLayout();
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) header.c(this, old, newState);
        if (footer != null) footer.c(this, old, newState);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));
            }
        }
        setMeasuredDimension(getDefaultSize(w, widthMeasureSpec), getDefaultSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        int h = b - t;
        if (content != null) content.layout(0, spinner, w, h + spinner);
        if (header != null) {
            View v = header.getView();
            v.layout(0, spinner - v.getMeasuredHeight(), w, spinner);
        }
        if (footer != null) {
            View v = footer.getView();
            v.layout(0, h + spinner, w, h + spinner + v.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != RefreshState.None || content == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !content.canScrollVertically(-1)) {
                    setState(RefreshState.PullDownToRefresh);
                    return true;
                }
                // Load more starts as soon as the content is scrolled to its end.
                if (dy < -touchSlop && loadMoreListener != null && !content.canScrollVertically(1)) {
                    startLoadMore();
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != RefreshState.PullDownToRefresh) return super.onTouchEvent(ev);
        int partHeight = header != null ? header.getView().getMeasuredHeight() : 0;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                spinner = (int) Math.max(0f, (ev.getY() - downY) / 2f);
                if (header != null) {
                    header.b(partHeight > 0 ? spinner / (float) partHeight : 0f, spinner, partHeight, partHeight);
                }
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (header != null) header.a(this, partHeight, partHeight);
                if (partHeight > 0 && spinner >= partHeight) {
                    state = RefreshState.None;
                    startRefresh();
                } else {
                    if (header != null) header.j(0f, 0, partHeight, partHeight);
                    setState(RefreshState.PullDownCanceled);
                    reset();
                }
                return true;
            default:
                return true;
        }
    }
}
