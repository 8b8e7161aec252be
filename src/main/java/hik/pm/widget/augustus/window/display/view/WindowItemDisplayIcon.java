/*
 * Manages the overlay layer of a play window: top and bottom views that start hidden, and a
 * snapshot flash made from a white image that fades out while a shutter sound plays. initViews
 * builds the flash view and its fade animation, and showSnapshot posts the animation and the sound
 * to the UI thread. The MediaPlayer and the raw sound descriptor are static, so all instances
 * share them. They are created on first use and freed when any instance detaches.
 */
package hik.pm.widget.augustus.window.display.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import hik.pm.widget.augustus.window.display.base.BaseViewGroup;

import java.io.IOException;

import res.R;

import tools.LogTool;

/**
 * Description: 背景图标Banner控制
 */
public class WindowItemDisplayIcon extends BaseViewGroup {

    /**
     * 所有控件定义
     */

    private View topView;
    private View bottomView;
    private ImageView snapshotView;

    /**
     * 抓拍控制
     */
    private Animation fadeAnimation;
    private static MediaPlayer mediaPlayer;

    private static AssetFileDescriptor audioFd;


    public WindowItemDisplayIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews(Context context) {
        topView = findViewById(R.id.W_icon_top_view);
        bottomView = findViewById(R.id.W_icon_bottom_view);

        initSnapshot(context);
    }

    @Override
    protected void onDetachedFromWindow() {

        try {
            if (audioFd != null) {
                // Nulling after close makes the next playCaptureSound reopen the resource instead
                // of reusing a closed descriptor.
                audioFd.close();
                audioFd = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // 1.置顶view是否可见
        topView.setVisibility(GONE);

        // 2.底部view是否可见
        bottomView.setVisibility(View.GONE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            // The snapshot view, added in code, is given this view's rectangle whenever the bounds
            // change.
            snapshotView.layout(left, top, right, bottom);
        }

        super.onLayout(changed, left, top, right, bottom);
    }


    @Override
    protected int getRootLayoutID() {
        return R.layout.augustus_window_widget_icon_layout;
    }

    /**
     * 初始化抓拍相关配置
     */
    private void initSnapshot(Context context) {
        snapshotView = new ImageView(context);

        // A 1x1 white bitmap stretched by FIT_XY is enough for a solid white flash at any window
        // size.
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // 创建画布，用于创建bitmap
        Canvas canvas = new Canvas(bitmap);
        // 画布背景色-白色
        canvas.drawColor(Color.WHITE);

        snapshotView.setImageBitmap(bitmap);
        snapshotView.setScaleType(ImageView.ScaleType.FIT_XY);

        snapshotView.setVisibility(GONE);


        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Index 0 places the flash behind the children inflated from the layout.
        addView(snapshotView, 0, layoutParams);


        fadeAnimation = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Alpha falls linearly from 255 to 0 over the 400 ms run; halfway,
                // interpolatedTime 0.5 gives (int) 127.5 = 127.
                int transColor = (int) (255 * (1 - interpolatedTime));
                snapshotView.getDrawable().setAlpha(transColor);
            }
        };

        fadeAnimation.setDuration(400);
        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The flash is visible only while the animation runs.
                snapshotView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                snapshotView.setVisibility(View.GONE);
            }
        });

    }

    public void showSnapshot() {
        post(new Runnable() {
            @Override
            public void run() {
                snapshotView.startAnimation(fadeAnimation);
                playCaptureSound();
            }
        });
    }

    /**
     * 播放抓拍声音
     */
    private void playCaptureSound() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            if (audioFd == null) {
                audioFd = getContext().getResources().openRawResourceFd(R.raw.sms_shutter);
            }
            if (audioFd != null && mediaPlayer != null) {
                // reset returns the shared player to its idle state, which setDataSource requires
                // once the player has been used before.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioFd.getFileDescriptor(), audioFd.getStartOffset(), audioFd.getLength());
                // prepare is synchronous and, because showSnapshot posts this call, it runs on the
                // UI thread.
                mediaPlayer.prepare();
                mediaPlayer.start();
            }
        } catch (Exception ex) {
            // Any failure, including a missing resource, only logs and skips the sound; the flash
            // still runs.
            LogTool.with(this).verbose("UI抓图声音播放异常");
        }
    }
}
