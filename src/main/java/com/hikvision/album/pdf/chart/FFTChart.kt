/*
 * Draws a frequency spectrum as thin vertical bars rising from the x-axis, with three frequency
 * labels and a "kHz" unit. setFftData stores the values and rebuilds the labels. If the view
 * already has a size, it also scales the values into screen points; otherwise onMeasure does this
 * later because dataChanged stays true. On the first onDraw after new points exist, the chart is
 * painted into an offscreen bitmap, which is then copied to the screen. Later draws copy that
 * bitmap until new data arrives. With no points, only the axes and labels are drawn directly on
 * the view canvas.
 */
package com.hikvision.album.pdf.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import app.report.model.FFTData
import logging.Logger
import java.util.Locale

class FFTChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Raw magnitudes from the last setFftData call; while empty, no points are built.
     */
    private var fftValues: FloatArray = floatArrayOf()
    /**
     * Screen coordinates, one per FFT value: x spread evenly from leftPadding, y placed so the
     * largest value sits at topPadding.
     */
    private val points = arrayListOf<Pair<Float, Float>>()

    // Paint objects
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val leftPadding = 10.dpToPx()
    private val rightPadding = 20.dpToPx()
    private val bottomPadding = 10.dpToPx()
    private val topPadding = 5.dpToPx()
    private val labelGap = 2.dpToPx()
    private val labelMargin = 6.dpToPx()

    // Chart dimensions
    private var chartWidth = 0f
    private var chartHeight = 0f

    // X-axis labels
    private var labels = arrayOf("25.0", "35.0", "45.0")
    /**
     * Scratch rectangle reused for each text measurement during drawing.
     */
    private val textBounds = Rect()
    /**
     * Both sizes stay 0 until the first onMeasure, and setFftData treats 0 as "not measured yet"
     * and defers building points.
     */
    private var bitmapHeight = 0
    private var bitmapWidth = 0
    /**
     * Set by setFftData and cleared only by onDraw after painting into the bitmap; while it is
     * true, onMeasure rebuilds the bitmap and points.
     */
    private var dataChanged = false
    /**
     * Assigned in the same blocks that fill points, so onDraw reads it only when points is
     * non-empty.
     */
    lateinit var bitmap : Bitmap
    lateinit var tempCanvas: Canvas

    private fun drawChart(canvas: Canvas) {

        // Draw X and Y axes
        paint.color = resources.getColor(com.hikvision.album.R.color.chartAxis)
        // X-Axis
        canvas.drawLine(leftPadding, height - bottomPadding, leftPadding + chartWidth, height - bottomPadding, paint)
        // Y-Axis
        canvas.drawLine(leftPadding, topPadding, leftPadding, height - bottomPadding, paint)

        // Draw X-axis labels
        labels.forEachIndexed { index, label ->
            paint.getTextBounds(label, 0, 1, textBounds)
            // Labels are spaced at index/(size-1) of chartWidth and centred on that spot; with
            // chartWidth 300 the three sit at 0, 150 and 300 past leftPadding.
            val x = leftPadding + (chartWidth * index) / (labels.size - 1) - (paint.measureText(label) / 2)
            val y = height - bottomPadding + labelGap + textBounds.height()
            canvas.drawText(label, x, y, paint)
        }

        // Draw "kHz" label
        paint.getTextBounds("kHz", 0, 1, textBounds)
        // The unit is right-aligned to the view's edge, not to the end of the axis.
        val kHzX = width - paint.measureText("kHz") - labelMargin
        val kHzY = height - bottomPadding + labelGap + textBounds.height()
        canvas.drawText("kHz", kHzX, kHzY, paint)

        // Set paint for plotting the data points
        paint.color = resources.getColor(app.dialog6.R.color.chartPoint)
        // FILL_AND_STROKE makes the 1-px-wide rectangles render solid.
        paint.style = Paint.Style.FILL_AND_STROKE

        Logger.d("resetTimeDomainData", "drawPRPDChart POINTS LENGTH ${points.size}")
        // Plot the data points
        points.forEachIndexed { index, point ->
            if (index > 0) {
                val prevPoint = points[index - 1]
                // Each bar uses the previous point's x and y and extends down to the x-axis line.
                canvas.drawRect(prevPoint.first, prevPoint.second, prevPoint.first + 1, height - bottomPadding, paint)
            }
        }
    }

    fun setFftData(fftData: FFTData) {
        fftValues = fftData.fftData
        // Locale.US keeps a dot as the decimal separator on any device locale.
        val start = String.format(Locale.US,"%.1f", fftData.frequencyRangeStart)
        // The middle label is the arithmetic midpoint; a start of 20 and an end of 50 give "35.0".
        val mid = String.format(Locale.US,"%.1f", (fftData.frequencyRangeStart + fftData.frequencyRangeEnd) / 2)
        val endRange = String.format(Locale.US,"%.1f", fftData.frequencyRangeEnd)
        labels = arrayOf(start, mid, endRange)
        points.clear()
        Logger.d("FFTChart","FFTChartData $chartWidth Size ${fftData.fftData.size}");
        dataChanged = true
        if (bitmapHeight != 0 && bitmapWidth != 0 && fftValues.isNotEmpty()) {
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            tempCanvas = Canvas(bitmap)

            // max() and min() would throw on an empty array; the isNotEmpty check above prevents
            // that.
            val maxValue = fftValues.max()
            val minValue = fftValues.min()
            Logger.d("resetTimeDomainData","maxValue $maxValue")
            // For flat data the range becomes 1, so every y equals topPadding instead of a
            // division by zero.
            val range = (maxValue - minValue).takeIf { it != 0f } ?: 1f
            // 101 values over a 300-px chart give xStep 3.
            val xStep = chartWidth / (fftValues.size - 1).toDouble()
            points.clear()
            fftValues.forEachIndexed { index, value ->
                val x = (leftPadding + index * xStep).toFloat()
                // The y axis is inverted. With min 0, max 10, value 5 and chartHeight 200, y is
                // topPadding + 100.
                val y = (topPadding + ((chartHeight * (maxValue - if(value > minValue) value else minValue)) / range)).toFloat()
                points.add(Pair(x, y))
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Three paths: new points are painted once into the bitmap, no points are drawn live, and
        // otherwise the cached bitmap is reused.
        if(dataChanged && points.isNotEmpty()){
            drawChart(tempCanvas)
            dataChanged = false
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }else if(points.isEmpty()){
            drawChart(canvas)
        }else{
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }
    }

    /**
     * Allocating the bitmap here would trigger the lint warning about allocations during layout
     * and drawing.
     */
    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Calculate available space for the chart
        chartWidth = measuredWidth - leftPadding - rightPadding
        chartHeight = measuredHeight - bottomPadding  - topPadding
        bitmapWidth = measuredWidth
        bitmapHeight = measuredHeight
        // Points are rebuilt at the new size, so any points set earlier by setFftData are replaced
        // once the view is measured again.
        if(dataChanged && bitmapWidth > 0 && bitmapHeight > 0) {
            Logger.d("resetTimeDomainData","POINTS LENGTH ${points.size}")
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            tempCanvas = Canvas(bitmap)

            if (fftValues.isNotEmpty()) {
                val maxValue = fftValues.max()
                val minValue = fftValues.min()
                Logger.d("resetTimeDomainData","maxValue $maxValue")
                val range = (maxValue - minValue).takeIf { it != 0f } ?: 1f
                val xStep = chartWidth / (fftValues.size - 1).toDouble()
                points.clear()
                fftValues.forEachIndexed { index, value ->
                    val x = (leftPadding + index * xStep).toFloat()
                    val y =
                        (topPadding + ((chartHeight * (maxValue - if (value > minValue) value else minValue)) / range)).toFloat()
                    points.add(Pair(x, y))
                }
            }
        }
    }
}
