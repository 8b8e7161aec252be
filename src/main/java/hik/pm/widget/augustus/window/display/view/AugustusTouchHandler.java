/*
 * Routes each touch on the display by its current touch mode: pointer events and zoom mode go to
 * the drag controller, and normal mode checks single presses for a quick second press. A
 * two-finger press outside zoom mode puts the display into zoom mode, and each drag end resets the
 * drag controller.
 */
package hik.pm.widget.augustus.window.display.view;

import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;

import types.TouchMode;

import gesture.DisplayTouchListener;
import gesture.DragController;
import gesture.ZoomController;

/**
 * 内部手势处理分配器
 */
class AugustusTouchHandler {
    private final ZoomController zoomController;
    private final DragController dragController;

    private final AugustusWindowDisplay display;

    private boolean touchEnabled = true;
    private final Handler handler = new Handler(Looper.getMainLooper());

    AugustusTouchHandler(AugustusWindowDisplay display) {
        // 保存引用
        this.display = display;
        // 不同的操作类型，需要不同的控制对象
        this.zoomController = new ZoomController(display);
        this.dragController = new DragController(display);
        // 初始化控制回调
        initListeners();
    }

    // 初始化一些内部回调函数
    private void initListeners() {
        zoomController.setOnZoomListener(new ZoomController.OnZoomListener() {
        });
        dragController.setOnDragListener(new DragController.OnDragListener() {
            @Override
            public void onDragUpdate(RectF oldR, RectF newR, float matrixScaleX) {
            }

            @Override
            public void onDragEnd() {
                // Ending a drag returns the drag controller to its reset state.
                reset();
            }
        });
    }

    // 处理按下事件，300ms内的第二次按下返回true
    private boolean handleActionDown(TouchMode type, MotionEvent e) {
        int action = e.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_DOWN) {
            display.playSoundEffect(SoundEffectConstants.CLICK);
            // A false flag means a press came within 300 ms: a press at 0 ms clears it, and one at
            // 200 ms finds it false, restores it and returns true.
            if (!touchEnabled) {
                touchEnabled = true;
                return true;
            } else {
                touchEnabled = false;
                // With no second press, the flag comes back after 300 ms so the next press counts
                // as a first one.
                handler.postDelayed(new Runnable() {
                    @Override public void run() {
                        if (!touchEnabled) touchEnabled = true;
                    }
                }, 300);
            }
        }

        // Only the second finger down, with exactly two pointers, switches to zoom, and only if
        // the display is not already zoomed.
        if (MotionEvent.ACTION_POINTER_DOWN == action // 双指触控
                && e.getPointerCount() == 2 // 点数为2
                && type != TouchMode.ZOOM) {
            display.setCurrWindowEventType(TouchMode.ZOOM);
        }
        return false;
    }

    // 各个操作可以进入reset状态了
    public void reset() {
        dragController.reset();
    }

    public void onDisplayChanged(DisplayTouchListener listener) {
    }

    boolean onTouchEvent(TouchMode type, MotionEvent e) {
        // 此方法为入口
        int action = e.getAction() & MotionEvent.ACTION_MASK;
        // Pointer down and up go this way in every mode but NONE, so drag handling sees fingers
        // added and lifted; the result is always true.
        if (
                action == MotionEvent.ACTION_POINTER_DOWN // 双指触控
                        || action == MotionEvent.ACTION_POINTER_UP) {
            if (type == TouchMode.NONE) {
                return true;
            }
            handleActionDown(type, e);
            handleDrag(e);
            handleMove(e);
            return true;
        }

        // 将操作分类
        switch (type) {
            case ZOOM: // 多点触控
                // 直接使用drag控制器
                return handleDrag(e);
            case NORMAL:
                handleActionDown(type, e);
                break;
            case NONE:
                return true;
            default:
                break;
        }

        handleMove(e);
        return true;
    }

    private void handleMove(MotionEvent e) {
    }

    private boolean handleDrag(MotionEvent e) {
        // 操作由滑动控制器负责处理
        return dragController.handleTouch(e);
    }

}
