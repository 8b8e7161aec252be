// Stand-in for QDragRelativeLayout (com.dq.dragclose), which no registry serves: drag the content down to close, or let it spring back.
package com.dq.dragclose;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class QDragRelativeLayout extends RelativeLayout {
    private OnDragCloseListener listener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private int rectLeft;
    private int rectTop;
    private int rectWidth;
    private int rectHeight;
    private View target;

    public QDragRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnDragCloseListener(OnDragCloseListener listener) {
        this.listener = listener;
    }

    /** Where the dragged view goes when the drag closes: left, top, width, height in window pixels. */
    public void setAnimationRect(int left, int top, int width, int height, View view) {
        rectLeft = left;
        rectTop = top;
        rectWidth = width;
        rectHeight = height;
        target = view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY;
                float dx = Math.abs(ev.getRawX() - downX);
                if (ev.getPointerCount() == 1 && dy > touchSlop && dy > dx) {
                    if (listener != null && listener.onCloseStart()) return false;
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        View v = target != null ? target : this;
        float dy = Math.max(0f, ev.getRawY() - downY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float scale = Math.max(0.4f, 1f - dy / Math.max(1, getHeight()));
                v.setTranslationX(ev.getRawX() - downX);
                v.setTranslationY(dy);
                v.setScaleX(scale);
                v.setScaleY(scale);
                if (listener != null) listener.onDragging();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (dy > getHeight() / 6f) {
                    finishClose(v);
                } else {
                    restore(v);
                }
                return true;
            default:
                return true;
        }
    }

    private void finishClose(final View v) {
        final float startX = v.getTranslationX();
        final float startY = v.getTranslationY();
        final float startScale = v.getScaleX();
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        float endScale = rectWidth > 0 && v.getWidth() > 0 ? (float) rectWidth / v.getWidth() : 0f;
        final float endX = rectWidth > 0 ? rectLeft + rectWidth / 2f - (loc[0] - startX + v.getWidth() / 2f) : startX;
        final float endY = rectHeight > 0 ? rectTop + rectHeight / 2f - (loc[1] - startY + v.getHeight() / 2f) : startY;
        final float toScale = endScale;
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
        anim.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            v.setTranslationX(startX + (endX - startX) * f);
            v.setTranslationY(startY + (endY - startY) * f);
            v.setScaleX(startScale + (toScale - startScale) * f);
            v.setScaleY(startScale + (toScale - startScale) * f);
        });
        anim.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (listener != null) listener.onCloseFinished();
            }
        });
        anim.start();
    }

    private void restore(View v) {
        v.animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f).setDuration(200).start();
        if (listener != null) listener.onCloseCancel();
    }
}
