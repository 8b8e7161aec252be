/*
 * Abstract FrameLayout base that, while being constructed, inflates an optional root layout into
 * itself and then calls initViews, initData and initListeners in that order. It owns a main-looper
 * Handler that delivers messages to handleMessage, which subclasses override. post runs work at
 * once when already on the main thread, and hide relies on that to set GONE.
 */
package hik.pm.widget.augustus.window.display.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseViewGroup extends FrameLayout implements Handler.Callback {
    protected final Handler handler;
    protected final String simpleName = getClass().getSimpleName();

    private View rootView;

    public BaseViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Bound to the main looper, so messages sent from any thread reach handleMessage on the UI
        // thread. It is assigned before initRootView, so the init hooks can already use it.
        handler = new Handler(Looper.getMainLooper(), this);
        // Runs inside this constructor, before any subclass constructor body or field initializer,
        // so overrides of the init hooks see subclass fields still at their defaults.
        initRootView(context);
    }

    private void initRootView(Context context) {
        final int layoutID = getRootLayoutID();
        // A layout ID of 0 or less skips inflation, leaving getView() null. The init hooks still
        // run.
        if (layoutID > 0) {
            // With this as the parent, View.inflate attaches the layout and returns this group
            // itself, so the next line sets this group's own layout params to MATCH_PARENT.
            rootView = View.inflate(context, layoutID, this);
            rootView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        initViews(context);
        initData();
        initListeners();
    }

    /**
     * 获取根布局ID
     *
     * @return 根布局ID
     */
    protected abstract int getRootLayoutID();

    /**
     * 初始化布局中的视图
     *
     * @param context The context of this View
     */
    protected abstract void initViews(Context context);

    /**
     * 初始化Listener
     */
    protected void initListeners() {

    }

    /**
     * 初始化传入布局的数据
     */
    protected void initData() {

    }

    public View getView() {
        return rootView;
    }

    @Override
    public boolean post(Runnable action) {
        if (action == null) {
            return false;
        }
        // On the main thread the action runs synchronously instead of being queued. From any other
        // thread it is queued through View.post.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            action.run();
            return true;
        } else {
            return super.post(action);
        }
    }

    @Override
    public boolean isShown() {
        // Checks only this view's own visibility, unlike View.isShown, which also requires every
        // ancestor to be visible and the view to be attached.
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false lets the Handler fall through to its default handling. Subclasses
        // override this to consume messages.
        return false;
    }

    public void hide() {
        post(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
            }
        });
    }
}
