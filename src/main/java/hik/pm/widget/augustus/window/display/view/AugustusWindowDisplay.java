/*
 * Builds one play window cell, placed by screen, row and column index, from a row of play views, a
 * snapshot overlay, PTZ arrows, a buffering spinner and a center icon, all found in initViews. The
 * WindowController drives playback state through the PlayWindowItem methods. Several of these post
 * their view changes to the UI thread, so they may be called from other threads. Touches reach the
 * AugustusTouchHandler only while the cell is selected, tagged with the current TouchMode. A
 * WindowItemLayout keeps the laid-out bounds together with the cell's indices.
 */
package hik.pm.widget.augustus.window.display.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import player.control.CenterBtnClickListener;
import player.control.FilePlayerControl;
import player.control.LivePlayerControl;
import player.control.PlaybackControl;
import player.control.PlayViewHost;
import player.control.PlayWindowItem;
import player.control.WaitingProgressListener;

import controller.WindowController;

import hik.pm.widget.augustus.window.display.base.BaseViewGroup;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.playback.FileItem;

import res.R;

import gesture.DisplayTouchListener;

import types.CenterBtnType;
import types.PlayViewType;
import types.TouchMode;

/**
 * Description: Ui.W.window - 窗口显示,负责显示封装和用户触摸封装
 */
public class AugustusWindowDisplay extends BaseViewGroup implements PlayWindowItem {

    /**
     * 所有控件定义
     */

    /**
     * 播放矩阵
     */
    private WindowItemPlayViewRow playViewRow;

    /**
     * 带透明背景的Icon
     */
    private WindowItemDisplayIcon displayIcon;

    /**
     * PTZ指示箭头
     */
    private WindowItemPTZArrowContainer ptzArrowContainer;

    /**
     * 缓冲动画
     */
    private ProgressBar progressBar;

    /**
     * 中间的图标，区别于播放顶层的背景图标
     */
    private ImageView centerImage;


    /**
     * 控制器定义
     */
    // 控制器
    private WindowController<PlayWindowItem> windowController;

    // 触摸事件控制器
    private AugustusTouchHandler touchController;

    /**
     * 变量定义
     */
    // 窗口位置
    private final WindowItemLayout windowPosition = new WindowItemLayout();
    // 当前窗口选中状态
    private boolean selected = false;
    // 当前窗口是否发生过替换状态
    private boolean replaced = false;

    // 当前窗口中心按钮类型
    private volatile CenterBtnType currCenterBtnType = null;
    // 当前事件类型
    private volatile TouchMode eventType = TouchMode.NORMAL;
    // 存储控制参数的字典，用于修改UI
    private final Map<String, String> stringParams = new ConcurrentHashMap<String, String>();
    private final Map<String, Boolean> booleanParams = new ConcurrentHashMap<String, Boolean>();
    private final Map<String, Integer> integerParams = new ConcurrentHashMap<String, Integer>();
    // 缩放控制
    private boolean layoutLocked = false;
    // Only the show from the latest resumePlay, not followed by a pausePlay, may run.
    private final AtomicInteger resumeToken = new AtomicInteger();

    public AugustusWindowDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSize(int videoWidth, int videoHeight) {

        // Once lockScale has run, video size changes no longer resize the window.
        if (layoutLocked) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int maxWidth = playViewRow.getWidth();
        int maxHeight = playViewRow.getHeight();
        // scale and rowScale are width/height ratios, and comparing them decides which side the
        // window fills. Example: a 1000x500 row (2.0) and a 640x480 video (1.333) take the else
        // branch, so height = 500/16*16 = 496 and width = ceil(496*1.333) = 662.
        float scale = (float) videoWidth / videoHeight;
        float rowScale = (float) maxWidth / maxHeight;

        // 宽高按16对齐，并按视频比例计算另一边
        if (rowScale < scale) {
            // The row is narrower in ratio than the video, so width fills the row rounded down to
            // a multiple of 16 and height follows the video ratio.
            layoutParams.width = maxWidth / 16 * 16;
            layoutParams.height = (int) Math.ceil((float) layoutParams.width / scale);
        } else {
            layoutParams.height = maxHeight / 16 * 16;
            layoutParams.width = (int) Math.ceil((float) layoutParams.height * scale);
        }

        setLayoutParams(layoutParams);

        // The row receives the raw video size, not the 16-aligned window size.
        playViewRow.setAspectRatio(videoWidth, videoHeight);

    }

    @Override
    protected int getRootLayoutID() {
        return R.layout.augustus_window_widget_item;
    }

    @Override
    protected void initViews(Context context) {

        playViewRow = (WindowItemPlayViewRow) findViewById(R.id.W_display_play_view_row);

        displayIcon = (WindowItemDisplayIcon) findViewById(R.id.W_display_icon_container);
        ptzArrowContainer = (WindowItemPTZArrowContainer) findViewById(R.id.W_ptz_arrow_container);

        progressBar = (ProgressBar) findViewById(R.id.W_display_progress_bar);
        centerImage = (ImageView) findViewById(R.id.W_display_center_image);

        // Controllers are built only after the child views exist; setWindowController can later
        // replace the window controller.
        windowController = createWindowController();

        // 设置触摸事件封装
        // 此触摸控制器只专注触摸事件回调过程，默认逻辑交给窗口中介处理
        touchController = createTouchController();


    }

    @Override
    protected void initData() {

        // 中心图标按钮点击事件
        centerImage.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On press the touch becomes a click on the whole window; returning false lets the
                // image still handle the rest of the gesture.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    AugustusWindowDisplay.this.performClick();
                }
                return false;
            }
        });
        // The empty listener makes the image clickable, so it consumes its own touches instead of
        // passing them up to this window's onTouchEvent.
        centerImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Every window starts out showing the add icon.
        showCenterBtn(CenterBtnType.ADD);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Bounds are recorded before the children are laid out so getBoundRectF can read them.
        windowPosition.setRect(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // 判断窗口是否被选中，若选中则执行touch事件相应，反之则保持设置
        if (isSelected()) {
            // A selected window hands every touch to the handler with the current mode. An
            // unselected one returns true, which consumes touches without acting on them.
            return touchController.onTouchEvent(eventType, event);
        }

        return true;
    }

    @Override
    protected void initListeners() {
        // 选中状态
        boolean selected = this.selected;

        int layoutResId = R.drawable.augustus_window_item_background;

        // Starts with the plain background; setSelected later swaps in the bordered drawables.
        setBackgroundResource(layoutResId);
    }

    @Override
    public void setCurrWindowEventType(TouchMode eventType) {
        this.eventType = eventType;

        // 如果不是具有触摸事件则清除状态
        if (TouchMode.NORMAL == eventType || TouchMode.NONE == eventType) {
            // Modes without gesture handling drop any half-finished gesture state in the touch
            // handler.
            touchController.reset();
        }
    }

    @Override
    public void setSelected(boolean select) {
        // The field changes at once, and the posted runnable reads it when it runs, so after quick
        // toggles the background matches the last value set. The controller is notified on the
        // calling thread, before the background changes.
        selected = select;
        // 切换控件背景
        post(new Runnable() {

            @Override
            public void run() {

                // 选中状态
                boolean selected = AugustusWindowDisplay.this.selected;

                // 根据选中状态选中不同的布局
                int layoutResId = selected ? R.drawable.augustus_window_item_border_select : R.drawable.augustus_window_item_border;

                setBackgroundResource(layoutResId);
            }
        });

        if (select) {
            windowController.onWindowSelected();
        } else {
            windowController.onWindowUnselected();
        }

    }

    /**
     * 缩放控制接口
     */

    /**
     * 【锁定缩放】
     */
    public void lockScale() {
        // Nothing in this class sets layoutLocked back to false, so the lock lasts for the life of
        // the view.
        layoutLocked = true;

        playViewRow.lockRatio();
    }

    /**
     * 【缩放布局】
     *
     * @param newWidth  窗口宽度
     * @param newHeight 窗口高度
     */
    public void scaleLayout(int newWidth, int newHeight) {
        // Writes the row's size directly; this path is not blocked by lockScale.
        playViewRow.getLayoutParams().width = newWidth;
        playViewRow.getLayoutParams().height = newHeight;

        playViewRow.requestLayout();
    }


    private WindowController<PlayWindowItem> createWindowController() {
        return new WindowController<PlayWindowItem>(this);
    }

    private AugustusTouchHandler createTouchController() {
        return new AugustusTouchHandler(this);
    }


    /**
     * 窗口UI更新接口
     */

    @Override
    public void showCenterBtn(final CenterBtnType type) {
        // 执行窗口中心按钮UI更新
        post(new Runnable() {

            @Override
            public void run() {

                // The type is stored on the UI thread, so getCurrWindowCenterBtnType can return
                // the old value until this runs; the field is volatile for that cross-thread read.
                currCenterBtnType = type;

                // 判断类型更新UI显示状态
                centerImage.setVisibility(View.VISIBLE);

                // 替换图片资源
                switch (currCenterBtnType) {
                    case ADD:
                        centerImage.setImageResource(R.mipmap.augustus_window_item_center_add_icon);
                        break;
                    case REFRESH:
                        centerImage.setImageResource(R.mipmap.augustus_window_item_center_refresh_icon);
                        break;
                    // Any other type hides the icon through clearPlay, which posts again. The icon
                    // is therefore briefly made visible, then hidden, and the type is reset to
                    // null.
                    default:
                        clearPlay();
                        break;
                }
            }
        });
    }

    @Override
    public void startPlay() {
        // 执行窗口启动播放更新
        post(new Runnable() {

            @Override
            public void run() {

                // 关闭顶层覆盖的UI
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showSnapshot() {
        displayIcon.showSnapshot();
    }

    @Override
    public void pausePlay() {
        // The increment happens on the calling thread, so it invalidates a pending delayed show
        // even before the hide runnable gets its turn.
        resumeToken.incrementAndGet();
        // 隐藏播放矩阵
        handler.post(new Runnable() {

            @Override
            public void run() {
                playViewRow.setVisibility(GONE);
            }
        });
    }

    /**
     * pausePlay posts at once while this waits 200 ms, so a pause issued within that window
     * keeps the delayed show from running and the row stays hidden.
     */
    @Override
    public void resumePlay() {
        final int token = resumeToken.incrementAndGet();
        // 延时显示播放矩阵
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Example: a first resume takes token 4 and a second takes 5 before either fires.
                // The first runnable sees 4 != 5 and does nothing, so only the latest resume shows
                // the row.
                if (token == resumeToken.get()) {
                    playViewRow.setVisibility(View.VISIBLE);
                }
            }
        }, 200);
    }


    @Override
    public void releasePlay() {
        // 显示缓冲动画
        post(new Runnable() {

            @Override
            public void run() {
                progressBar.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void refreshPlay() {
        // 停止云台操作箭头的动画
        ptzArrowContainer.stopArrows();
    }

    @Override
    public void clearPlay() {
        post(new Runnable() {

            @Override
            public void run() {

                // A null type makes getCurrWindowCenterBtnType report that no center button is
                // shown.
                currCenterBtnType = null;

                // 隐藏中心图标
                centerImage.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 业务控制接口
     */

    public FileItem getAugustusParam() {
        return windowController.getAugustusParam();
    }


    public RectF getBoundRectF() {
        return windowPosition.getRect();
    }

    /**
     * The screen, row, column and serial accessors map onto the left, top, right and order slots
     * of windowPosition, the same object that onLayout fills with bounds.
     */
    public int getColumnIndex() {
        return windowPosition.getRight();
    }

    @Override
    public PlayViewType getCurrPlayerType() {
        return playViewRow.getCurrPlayerType();
    }

    public CenterBtnType getCurrWindowCenterBtnType() {
        return currCenterBtnType;
    }


    public TouchMode getCurrWindowEventType() {
        return eventType;
    }

    @Override
    public FilePlayerControl getFilePlayController() {
        return windowController.getFilePlayController();
    }

    @Override
    public LivePlayerControl getLivePlayController() {
        return windowController.getLivePlayController();
    }

    @Override
    public PlaybackControl getPlayBackController() {
        return windowController.getPlayBackController();
    }


    public int getRowIndex() {
        return windowPosition.getTop();
    }

    public int getScreenIndex() {
        return windowPosition.getLeft();
    }

    @Override
    public PlayViewHost getSurfaceView() {
        return playViewRow.getSurfaceView();
    }

    public PlayViewHost getTextureView() {
        return playViewRow.getTextureView();
    }

    @Override
    public WindowItemPlayViewRow getWindowItemPlayViewRow() {
        return playViewRow;
    }

    public int getWindowSerial() {
        return windowPosition.getOrder();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setColumnIndex(int index) {
        windowPosition.setRight(index);
    }

    public void setOnCenterBtnClickListener(CenterBtnClickListener listener) {

    }

    public void setOnDisplayTouchListener(DisplayTouchListener touchListener) {
        // The listener is handed to the touch handler, not stored in this view.
        touchController.onDisplayChanged(touchListener);
    }

    public void setOnWaitingProgressChangedListener(WaitingProgressListener listener) {

    }

    @Override
    public void setPlayerViewType(PlayViewType playViewType) {
        playViewRow.setPlayerWindowType(playViewType);
    }

    public void setReplaced(boolean replaced) {
        this.replaced = replaced;
    }

    public void setRowIndex(int index) {
        windowPosition.setTop(index);
    }

    public void setScreenIndex(int index) {
        windowPosition.setLeft(index);
    }

    public <T extends PlayWindowItem> void setWindowController(WindowController<T> controller) {
        // Replaces the controller created in initViews. The generic type is cast away, so the
        // given controller serves every PlayWindowItem call.
        windowController = (WindowController<PlayWindowItem>) controller;
    }


    public void setWindowSerial(int index) {
        windowPosition.setOrder(index);
    }

}
