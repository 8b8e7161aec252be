/*
 * Wraps the player surface in a view group that fits its children to a width-to-height ratio and
 * shows the surface only when the surface player type is selected. The ratio comes from
 * setAspectRatio or setWindowScale, and the player type from setPlayerWindowType; each skips
 * unchanged values and posts its layout or visibility change to the view's message queue.
 * initViews applies the surface type and the default scale, and lockRatio turns the ratio fitting
 * off.
 */
package hik.pm.widget.augustus.window.display.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import types.PlayViewType;
import types.WindowScale;

import resource.BackgroundRes;
import app.resids.IdRes;
import resource.LayoutIds;

import hik.pm.widget.augustus.window.display.base.BaseViewGroup;

import player.control.PlayViewHost;

public class WindowItemPlayViewRow extends BaseViewGroup {
    private volatile PlayViewType playerType;
    private AugustusSurfaceView surfaceView;
    private AugustusTextureView textureView;
    /**
     * Width divided by height; 0 turns off ratio fitting in onMeasure.
     */
    public volatile float windowScale = 0f;

    // 锁定后不再按比例约束宽高
    private boolean ratioLocked = false;

    public WindowItemPlayViewRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getRootLayoutID() {
        return LayoutIds.windowItemPlayViewRow;
    }

    @Override
    protected void initViews(Context context) {
        surfaceView = (AugustusSurfaceView) findViewById(IdRes.surfaceView);

        setBackgroundResource(BackgroundRes.playViewBackground);
        // default
        setPlayerWindowType(PlayViewType.SURFACE);
        setWindowScale(WindowScale.DEFAULT);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 根据比例约束宽高，使用此策略需要把ratioLocked设置成false
        if (windowScale > 0 && !ratioLocked) {
            float ratioW = (float) widthSize / heightSize;
            if (ratioW <= windowScale) {
                heightSize = (int) Math.ceil(widthSize / windowScale);
            } else {
                widthSize = (int) Math.ceil(heightSize * windowScale);
            }
        }

        // Children get the fitted sizes with the parent's original modes.
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        measureChildren(childWidthMeasureSpec, childHeightMeasureSpec);

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAspectRatio(int w, int h) {
        if (w > 0 && h > 0) {
            // For example, 16 by 9 gives about 1.778; sizes of zero or below are ignored.
            float windowScale = ((float) w) / h;
            if (windowScale == this.windowScale) return;
            this.windowScale = windowScale;
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }

    /**
     * @param type 窗口播放类型
     */
    public void setPlayerWindowType(PlayViewType type) {
        if (type == null) throw new RuntimeException("playerType is null...");
        if (type == this.playerType) return;
        this.playerType = type;
        // The runnable reads playerType when it runs, so after several quick calls only the latest
        // type is applied.
        post(new Runnable() {
            @Override
            public void run() {
                // Hidden first, then shown again only for the surface type.
                surfaceView.setVisibility(View.GONE);
                switch (playerType) {
                    case SURFACE:
                        surfaceView.setVisibility(View.VISIBLE);
                        break;

                }
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        // Only the surface view follows the row's visibility, and only in surface mode.
        switch (playerType) {
            case SURFACE:
                surfaceView.setVisibility(visibility);
                break;
        }
        super.setVisibility(visibility);
    }

    public void setWindowScale(WindowScale scale) {
        if (scale == null) throw new RuntimeException("windowScale is null...");
        float ratio = scale.getRatio();
        if (ratio == windowScale) return;
        windowScale = ratio;
        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    public PlayViewType getCurrPlayerType() {
        return playerType;
    }

    public PlayViewHost getSurfaceView() {
        return surfaceView;
    }

    public PlayViewHost getTextureView() {
        return textureView;
    }

    /**
     * From now on onMeasure gives the children the parent's sizes unchanged.
     */
    public void lockRatio() {
        ratioLocked = true;
    }
}
