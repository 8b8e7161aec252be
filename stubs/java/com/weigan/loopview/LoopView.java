// Stand-in for LoopView (com.weigan.loopview), which no registry serves: a wheel picker of text items, dragged vertically, reporting the centred item.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private final List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private OnItemSelectedListener listener;
    private int visibleCount = 7;
    private boolean loop = true;
    private int selected;
    private float offset;
    private float lastY;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(Color.BLACK);
        outerPaint.setTextSize(textSize);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(Color.GRAY);
        dividerPaint.setColor(Color.LTGRAY);
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        if (selected >= items.size()) selected = Math.max(0, items.size() - 1);
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // an odd count keeps one item in the centre
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    /** The wheel stops at the first and last items. */
    public void setNotLoop() {
        loop = false;
    }

    public void setInitPosition(int position) {
        if (position >= 0) selected = position;
        invalidate();
    }

    public void setCurrentPosition(int position) {
        if (position < 0 || (!items.isEmpty() && position >= items.size())) return;
        selected = position;
        offset = 0;
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setOuterTextColor(int color) {
        outerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * visibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        float ih = itemHeight();
        float cy = getHeight() / 2f;
        float cx = getWidth() / 2f;
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (loop) {
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = cy + i * ih + offset;
            // Items are drawn flat at one size, in the centre colour inside the divider band and
            // the outer colour elsewhere, while the library draws them on a curved wheel that
            // shrinks toward the edges.
            Paint p = Math.abs(y - cy) < ih / 2f ? centerPaint : outerPaint;
            canvas.drawText(items.get(index), cx, y - (p.descent() + p.ascent()) / 2f, p);
        }
        canvas.drawLine(0, cy - ih / 2f, getWidth(), cy - ih / 2f, dividerPaint);
        canvas.drawLine(0, cy + ih / 2f, getWidth(), cy + ih / 2f, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float ih = itemHeight();
                while (offset > ih / 2f) {
                    if (!loop && selected == 0) { offset = ih / 2f; break; }
                    offset -= ih;
                    selected = loop ? (selected - 1 + items.size()) % items.size() : selected - 1;
                }
                while (offset < -ih / 2f) {
                    if (!loop && selected == items.size() - 1) { offset = -ih / 2f; break; }
                    offset += ih;
                    selected = loop ? (selected + 1) % items.size() : selected + 1;
                }
                invalidate();
                return true;
            // Lifting the finger snaps straight to the centred item and reports it, even after a
            // tap with no movement; the library flings with inertia and eases onto an item before
            // it reports.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null) listener.onItemSelected(selected);
                return true;
            default:
                return true;
        }
    }
}
