/*
 * Provides a SurfaceView that reports itself as the surface kind of play view host and can replay
 * or end its surface lifecycle on demand. refreshSurface and destroySurface reach the
 * SurfaceHolder callbacks that SurfaceView keeps internally through reflection. They then call
 * surfaceCreated or surfaceDestroyed on each callback with this view's holder. destroySurface also
 * wipes the canvas afterwards on a worker thread, so the callbacks see the surface as gone before
 * its pixels are cleared.
 */
package hik.pm.widget.augustus.window.display.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import player.control.PlayViewHost;

import java.lang.reflect.Method;

import app.log3.LogFacade;

import tools.LogTool;

import types.PlayViewType;

/**
 * Description: 播放视图
 */
public class AugustusSurfaceView extends SurfaceView implements PlayViewHost {
    public AugustusSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    /**
     * 初始化
     */
    private void initView() {

    }

    /**
     * 通知所有 Surface 回调重新创建
     */
    public void refreshSurface() {
        // Lets registered listeners redo their surface setup without the view being recreated;
        // nothing happens if the reflective lookup fails.
        dispatchSurfaceCreated();
    }

    private void dispatchSurfaceCreated() {
        try {

            // The lookup targets the direct superclass of the runtime class, which is SurfaceView
            // when the instance is exactly this class. Any failure in lookup, access or invocation
            // is caught and only logged at debug level.
            Class superClass = getClass().getSuperclass();

            if (superClass != null) {

                // 通过反射获取父类中注册的 Surface 回调
                Method method = superClass.getDeclaredMethod("getSurfaceCallbacks");
                method.setAccessible(true);

                Object object = method.invoke(this);

                // Only a SurfaceHolder.Callback array is acted on; any other result, including
                // null, is ignored.
                if (object instanceof SurfaceHolder.Callback[]) {
                    SurfaceHolder.Callback[] callbacks = (SurfaceHolder.Callback[]) object;
                    for (SurfaceHolder.Callback callback : callbacks) {
                        callback.surfaceCreated(getHolder());
                    }
                }
            }
        } catch (Exception e) {
            LogTool.with(this).debug("AugustusSurfaceView reflect error...");
        }
    }

    /**
     * 清除画布
     */
    private void clearCanvas() {

        // 清空画布
        if (null != getHolder()) {
            SurfaceHolder holder = getHolder();
            Canvas canvas = null;
            try {
                // lockCanvas can return null, in which case drawColor throws and the catch logs
                // it; the finally block then skips unlocking because nothing was locked.
                canvas = holder.lockCanvas();
                // CLEAR mode sets every pixel to fully transparent rather than painting over them.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            } catch (Exception e) {
                LogTool.with(this).error("canvas is null, clearCanvas error!!!");
            } finally {
                if (null != canvas) {
                    try {
                        // Each unlock failure type is logged under its own tag so the cases can be
                        // told apart in the log.
                        holder.unlockCanvasAndPost(canvas);
                    } catch (IllegalArgumentException iae) {
                        LogFacade.logDebug("august 181", "unlockCanvasAndPost IllegalArgumentException");
                    } catch (IllegalStateException ise) {
                        LogFacade.logDebug("august 182", "unlockCanvasAndPost IllegalStateException");
                    } catch (Exception e) {
                        LogFacade.logDebug("august 1823", "unlockCanvasAndPost Exception");
                    }
                }
            }
        }
    }

    private void notifySurfaceDestroyed() {

        try {
            Class superClass = getClass().getSuperclass();

            if (superClass != null) {

                // 通过反射获取父类中注册的 Surface 回调
                Method method = superClass.getDeclaredMethod("getSurfaceCallbacks");
                method.setAccessible(true);

                Object object = method.invoke(this);

                if (object instanceof SurfaceHolder.Callback[]) {
                    SurfaceHolder.Callback[] callbacks = (SurfaceHolder.Callback[]) object;
                    for (SurfaceHolder.Callback callback : callbacks) {
                        callback.surfaceDestroyed(getHolder());
                        LogFacade.logDebug("august  144", "august surfaceDestroyed true");
                    }

                }

            }
        } catch (Exception e) {
            LogTool.with(this).debug("AugustusSurfaceView reflect error...");
        }
    }

    public synchronized void destroySurface() {
        // The lock covers only creating and starting the thread. The destroy callbacks and the
        // canvas clear run later on that thread, so callers return before they finish.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                notifySurfaceDestroyed();
                clearCanvas();
            }
        });
        thread.setName("Z_SURFACE_VIEW_TEST");
        thread.start();

    }

    @Override
    public Context getApplicationContext() {
        // Falls back to the view's own context when no application context is available.
        Context applicationContext = getContext().getApplicationContext();
        if (applicationContext == null) {
            return getContext();
        }

        return applicationContext;
    }

    @Override
    public PlayViewType getPlayViewType() {
        return PlayViewType.SURFACE;
    }
}
