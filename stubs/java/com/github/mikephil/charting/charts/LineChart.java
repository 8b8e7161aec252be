// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a line chart drawn on its Canvas (axes, grid, labels, lines, circles, legend, description).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.Locale;

/**
 * Lays out a content rectangle inside the padding, leaving room for the enabled axis labels and
 * legend. It maps values into that rectangle with one transformer per y axis, then draws the y
 * axes, the x axis, each set's line and circles, the legend and the description, in that order.
 * Unlike the library's chart, it adds no touch handling, so there is no dragging or zooming.
 */
public class LineChart extends View {
    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Transformer leftTransformer = new Transformer();
    private final Transformer rightTransformer = new Transformer();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        if (data != null && !data.getDataSets().isEmpty()) {
            float min = Float.MAX_VALUE, max = -Float.MAX_VALUE, rMin = Float.MAX_VALUE, rMax = -Float.MAX_VALUE;
            for (ILineDataSet s : data.getDataSets()) {
                if (s.getEntryCount() == 0) continue;
                if (s.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    min = Math.min(min, s.getYMin());
                    max = Math.max(max, s.getYMax());
                } else {
                    rMin = Math.min(rMin, s.getYMin());
                    rMax = Math.max(rMax, s.getYMax());
                }
            }
            if (min > max) { min = rMin; max = rMax; }
            if (rMin > rMax) { rMin = min; rMax = max; }
            if (min <= max) {
                // The y axes get the bare data range, widened only when min equals max, whereas
                // the library's y axes by default add ten percent of the range as space above and
                // below.
                axisLeft.calculate(min, max);
                axisRight.calculate(rMin, rMax);
                xAxis.calculate(data.getXMin(), data.getXMax());
            }
        }
        invalidate();
    }

    /** Drops the data. */
    public void clear() {
        data = null;
        invalidate();
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With null data this draws nothing, where the library's chart draws its no-data text
        // instead.
        if (data == null || data.getDataSets().isEmpty()) return;
        float pad = Utils.convertDpToPixel(10f);
        float leftLabel = axisLeft.isEnabled() ? Utils.convertDpToPixel(axisLeft.getTextSize()) * 3f + Utils.convertDpToPixel(axisLeft.getXOffset()) : 0f;
        float rightLabel = axisRight.isEnabled() ? Utils.convertDpToPixel(axisRight.getTextSize()) * 3f + Utils.convertDpToPixel(axisRight.getXOffset()) : 0f;
        float bottom = xAxis.isEnabled() ? Utils.convertDpToPixel(xAxis.getTextSize()) * 2f : 0f;
        float legendHeight = legend.isEnabled() ? Utils.convertDpToPixel(legend.getTextSize()) * 2f : 0f;
        content.set(getPaddingLeft() + pad + leftLabel, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad - rightLabel, getHeight() - getPaddingBottom() - pad - bottom - legendHeight);
        if (content.width() <= 0 || content.height() <= 0) return;
        leftTransformer.prepare(content, xAxis.mAxisMinimum, xAxis.mAxisMaximum, axisLeft.mAxisMinimum, axisLeft.mAxisMaximum);
        rightTransformer.prepare(content, xAxis.mAxisMinimum, xAxis.mAxisMaximum, axisRight.mAxisMinimum, axisRight.mAxisMaximum);
        drawYAxis(canvas, axisLeft, leftTransformer, true);
        drawYAxis(canvas, axisRight, rightTransformer, false);
        drawXAxis(canvas);
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set, set.getAxisDependency() == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer);
        }
        if (legend.isEnabled()) drawLegend(canvas);
        if (description.isEnabled() && description.getText() != null) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(Utils.convertDpToPixel(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right, content.bottom - Utils.convertDpToPixel(4f), textPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer t, boolean left) {
        if (!axis.isEnabled()) return;
        int count = axis.getLabelCount();
        // Labels step evenly from the axis minimum, so they can fall on uneven values, whereas the
        // library rounds the interval to a significant number and starts from a multiple of it.
        float step = (axis.mAxisMaximum - axis.mAxisMinimum) / (count - 1);
        if (axis.getGranularity() > 0 && step < axis.getGranularity()) step = axis.getGranularity();
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float[] pt = new float[2];
        for (float v = axis.mAxisMinimum; v <= axis.mAxisMaximum + step / 1000f; v += step) {
            pt[0] = xAxis.mAxisMinimum;
            pt[1] = v;
            t.pointValuesToPixel(pt);
            if (axis.isDrawGridLines()) {
                paint.setColor(Color.LTGRAY);
                paint.setStrokeWidth(1f);
                canvas.drawLine(content.left, pt[1], content.right, pt[1], paint);
            }
            String label = String.format(Locale.getDefault(), step >= 1f ? "%.0f" : "%.1f", v);
            float x = left ? content.left - Utils.convertDpToPixel(axis.getXOffset()) : content.right + Utils.convertDpToPixel(axis.getXOffset());
            canvas.drawText(label, x, pt[1] + textPaint.getTextSize() / 3f, textPaint);
        }
        if (axis.isDrawZeroLine() && axis.mAxisMinimum < 0 && axis.mAxisMaximum > 0) {
            pt[0] = xAxis.mAxisMinimum;
            pt[1] = 0f;
            t.pointValuesToPixel(pt);
            paint.setColor(Color.GRAY);
            canvas.drawLine(content.left, pt[1], content.right, pt[1], paint);
        }
        if (axis.isDrawAxisLine()) {
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(1f);
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        if (xAxis.isDrawAxisLine()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(1f);
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(Utils.convertDpToPixel(xAxis.getTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        int count = xAxis.getLabelCount();
        float step = Math.max(xAxis.getGranularity(), (xAxis.mAxisMaximum - xAxis.mAxisMinimum) / (count - 1));
        float[] pt = new float[2];
        for (float v = xAxis.mAxisMinimum; v <= xAxis.mAxisMaximum + step / 1000f; v += step) {
            pt[0] = v;
            pt[1] = axisLeft.mAxisMinimum;
            leftTransformer.pointValuesToPixel(pt);
            if (xAxis.isDrawGridLines()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(pt[0], content.top, pt[0], content.bottom, paint);
            }
            canvas.drawText(String.format(Locale.getDefault(), "%.0f", v), pt[0], content.bottom + textPaint.getTextSize() * 1.2f, textPaint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, Transformer t) {
        int n = set.getEntryCount();
        if (n == 0) return;
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY();
        }
        t.pointValuesToPixel(pts);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < n; i++) path.lineTo(pts[i * 2], pts[i * 2 + 1]);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        float r = Utils.convertDpToPixel(set.getCircleRadius());
        textPaint.setColor(set.getColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            paint.setColor(set.getCircleColor(i));
            canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], r, paint);
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(String.format(Locale.getDefault(), "%.1f", set.getEntryForIndex(i).getY()),
                        pts[i * 2], pts[i * 2 + 1] - r * 2f, textPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        float size = Utils.convertDpToPixel(legend.getTextSize());
        textPaint.setTextSize(size);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(legend.getTextColor());
        float x = content.left;
        float y = getHeight() - getPaddingBottom() - size / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - size, x + size, y, paint);
            x += size * 1.5f;
            String label = set.getLabel() != null ? set.getLabel() : "";
            canvas.drawText(label, x, y, textPaint);
            x += textPaint.measureText(label) + size;
        }
    }
}
