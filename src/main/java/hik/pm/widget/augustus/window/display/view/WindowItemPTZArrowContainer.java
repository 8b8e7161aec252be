/*
 * Holds the PTZ direction arrows of a play window and shuts them all down. initViews fills three
 * direction-keyed maps. arrowViews holds all eight arrows, diagonalArrowViews holds the same four
 * diagonal ImageViews again, and cornerArrowViews holds four separate corner arrows. Stopping
 * means halting each arrow's frame animation, hiding each arrow, then hiding the container.
 * stopArrows posts that sequence to the UI thread, while initListeners runs it directly during
 * setup.
 */
package hik.pm.widget.augustus.window.display.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import hik.pm.widget.augustus.window.display.base.BaseViewGroup;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import res.R;

import types.PtzDirection;

/**
 * Description: PTZ箭头显示的控件
 */
public class WindowItemPTZArrowContainer extends BaseViewGroup {

    /**
     * 所有控件定义
     */
    // 箭头
    private ConcurrentMap<PtzDirection, View> arrowViews;
    // 斜方向的箭头
    private ConcurrentMap<PtzDirection, View> diagonalArrowViews;
    // 角箭头
    private ConcurrentMap<PtzDirection, View> cornerArrowViews;

    // 当前已经显示的箭头
    public PtzDirection currDirection;


    /**
     * Diagonal arrows sit in two maps, so they are set INVISIBLE twice, which has no further
     * effect. INVISIBLE keeps their space in the layout, unlike GONE.
     */
    private void hideArrows() {
        for (View view : arrowViews.values()) {
            view.setVisibility(INVISIBLE);
        }
        for (View view : diagonalArrowViews.values()) {
            view.setVisibility(INVISIBLE);
        }
        for (View view : cornerArrowViews.values()) {
            view.setVisibility(INVISIBLE);
        }
    }

    /**
     * 停止箭头动画
     */
    private void stopArrowAnimations() {
        for (View view : arrowViews.values()) {
            // Each arrow's background must be an AnimationDrawable; any other background makes
            // this cast throw ClassCastException.
            AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
            animationDrawable.stop();
        }

        for (View view : diagonalArrowViews.values()) {
            AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
            animationDrawable.stop();
        }

        for (View view : cornerArrowViews.values()) {
            AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
            animationDrawable.stop();
        }
    }

    @Override
    public void hide() {
        // Clears currDirection so no arrow counts as shown once the container hides.
        super.hide();
        currDirection = null;
    }

    public WindowItemPTZArrowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews(Context context) {

        // 箭头图片初始化
        arrowViews = new ConcurrentHashMap<PtzDirection, View>(8);

        ImageView arrowUp = (ImageView) findViewById(R.id.W_arrow_up);
        arrowViews.put(PtzDirection.UP, arrowUp);
        ImageView arrowDown = (ImageView) findViewById(R.id.W_arrow_down);
        arrowViews.put(PtzDirection.DOWN, arrowDown);
        ImageView arrowLeft = (ImageView) findViewById(R.id.W_arrow_left);
        arrowViews.put(PtzDirection.LEFT, arrowLeft);
        ImageView arrowRight = (ImageView) findViewById(R.id.W_arrow_right);
        arrowViews.put(PtzDirection.RIGHT, arrowRight);
        ImageView arrowLeftUp = (ImageView) findViewById(R.id.W_arrow_left_up);
        arrowViews.put(PtzDirection.LEFT_UP, arrowLeftUp);
        ImageView arrowDownLeft = (ImageView) findViewById(R.id.W_arrow_down_left);
        arrowViews.put(PtzDirection.DOWN_LEFT, arrowDownLeft);
        ImageView arrowUpRight = (ImageView) findViewById(R.id.W_arrow_up_right);
        arrowViews.put(PtzDirection.UP_RIGHT, arrowUpRight);
        ImageView arrowRightDown = (ImageView) findViewById(R.id.W_arrow_right_down);
        arrowViews.put(PtzDirection.RIGHT_DOWN, arrowRightDown);

        // 斜方向的箭头初始化
        diagonalArrowViews = new ConcurrentHashMap<PtzDirection, View>(4);
        // These are the same ImageView objects as the diagonal entries in arrowViews, not new
        // views.
        diagonalArrowViews.put(PtzDirection.LEFT_UP, arrowLeftUp);
        // 左下箭头
        diagonalArrowViews.put(PtzDirection.DOWN_LEFT, arrowDownLeft);
        // 右上箭头
        diagonalArrowViews.put(PtzDirection.UP_RIGHT, arrowUpRight);
        // 右下箭头
        diagonalArrowViews.put(PtzDirection.RIGHT_DOWN, arrowRightDown);

        // 角箭头
        cornerArrowViews = new ConcurrentHashMap<PtzDirection, View>(4);

        // Corner arrows are distinct views from the diagonal arrows, looked up under their own
        // ids.
        ImageView arrowLeftUpc = (ImageView) findViewById(R.id.W_arrow_left_up_c);
        cornerArrowViews.put(PtzDirection.LEFT_UP, arrowLeftUpc);

        ImageView arrowDownLeftC = (ImageView) findViewById(R.id.W_arrow_down_left_c);
        cornerArrowViews.put(PtzDirection.DOWN_LEFT, arrowDownLeftC);

        ImageView arrowUpRightC = (ImageView) findViewById(R.id.W_arrow_up_right_c);
        cornerArrowViews.put(PtzDirection.UP_RIGHT, arrowUpRightC);

        ImageView arrowRightDownC = (ImageView) findViewById(R.id.W_arrow_right_down_c);
        cornerArrowViews.put(PtzDirection.RIGHT_DOWN, arrowRightDownC);

    }


    @Override
    protected int getRootLayoutID() {
        return R.layout.augustus_window_widget_arrow_layout;
    }

    @Override
    protected void initListeners() {
        // 隐藏云台标记箭头
        // 主动停止箭头动画并且隐藏
        stopArrowAnimations();
        hideArrows();
        hide();
    }

    /**
     * 停止箭头动画
     */
    public void stopArrows() {
        // Posting lets refreshPlay call this from any thread; the work itself runs later on the UI
        // thread.
        post(new Runnable() {

            @Override
            public void run() {
                stopArrowAnimations();
                hideArrows();
                hide();
            }
        });
    }

}
