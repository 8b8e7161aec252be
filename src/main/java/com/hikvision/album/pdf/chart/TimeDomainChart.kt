/*
 * Draws Short samples as a connected waveform over axes labelled 0–45 with an "ms" unit.
 * setTimeDomainData only stores the samples and asks for layout. onMeasure then creates the
 * offscreen bitmap and turns the samples into points scaled between their minimum and maximum. The
 * first onDraw after that paints the waveform into the bitmap, and later draws copy the bitmap.
 * The dataChanged flag links these three steps and is cleared only by onDraw.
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
import logging.Logger

class TimeDomainChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The caller's list object is kept, and onMeasure reads it when building points.
     */
    private var samples: ArrayList<Short> = arrayListOf()
    /**
     * Screen coordinates, one per sample, in sample order.
     */
    private val points = arrayListOf<Pair<Float, Float>>()

    // Paint objects
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val leftPadding = 10.dpToPx()
    private val rightPadding = 40.dpToPx()
    private val topPadding = 5.dpToPx()
    private val bottomPadding = 10.dpToPx()
    private val labelGap = 2.dpToPx()
    private val unitGap = 1.dpToPx()
    private val labelMargin = 6.dpToPx()


    // Chart dimensions
    private var chartWidth = 0f
    private var chartHeight = 0f

    // X-axis labels
    private val labels = arrayOf("0", "15", "30", "45")

    private val textBounds = Rect()

    /**
     * Set by setTimeDomainData, read by onMeasure to decide whether to rebuild, and cleared by
     * onDraw after painting the bitmap.
     */
    private var dataChanged: Boolean = false
    /**
     * Assigned only in onMeasure, before any points exist, so onDraw reads it only once points is
     * non-empty.
     */
    private lateinit var  bitmap: Bitmap
    private lateinit var  tempCanvas: Canvas

    private fun drawAxes(canvas: Canvas) {
        // Draw X and Y axes
        paint.color = resources.getColor(com.hikvision.album.R.color.chartAxis)
        // X-Axis
        canvas.drawLine(
            leftPadding, height - bottomPadding, leftPadding + chartWidth, height - bottomPadding, paint
        )
        // Y-Axis
        canvas.drawLine(leftPadding, topPadding, leftPadding, height - bottomPadding, paint)

        // Draw X-axis labels
        labels.forEachIndexed { index, label ->
            paint.getTextBounds(label, 0, label.length, textBounds)
            // The four labels sit at 0, 1/3, 2/3 and all of chartWidth, each centred on its spot.
            val x = leftPadding + (chartWidth * index) / (labels.size - 1) - (textBounds.width() / 2f)
            val y = height - bottomPadding + labelGap + textBounds.height()
            canvas.drawText(label, x, y, paint)
        }

        paint.getTextBounds("ms", 0, 1, textBounds)
        // "ms" goes past the end of the x-axis, offset by its own width plus unitGap, inside the
        // wider right padding.
        val msX = leftPadding +
                chartWidth + (paint.measureText("ms")) + unitGap
        val msY = height - bottomPadding + labelGap + textBounds.height() + 1
        canvas.drawText("ms", msX, msY, paint)
    }

    /**
     * Axes are drawn first so the waveform lies on top of them.
     */
    private fun drawWaveform(canvas: Canvas) {
        drawAxes(canvas)
        paint.color = resources.getColor(app.dialog6.R.color.chartPoint)
        Logger.d("resetTimeDomainData","drawPRPDChart POINTS LENGTH ${points.size}")
        points.forEachIndexed { index, point ->
            if (index > 0) {
                val prevPoint = points[index - 1]
                // Consecutive points are joined, so n samples give n-1 line segments.
                canvas.drawLine(prevPoint.first, prevPoint.second, point.first, point.second, paint)
            }
        }
    }

    fun setTimeDomainData(timeDomainList: ArrayList<Short>) {
        // Points are not built here; only onMeasure builds them, so a layout pass is asked for
        // (a chart already measured at this size is measured again). Until it runs, onDraw finds
        // points empty and draws just the axes.
        samples = timeDomainList
        points.clear()
        dataChanged = true
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Three paths: new points are painted once into the bitmap, no points means axes only
        // drawn live, and otherwise the cached bitmap is copied.
        if(dataChanged && points.isNotEmpty()){
            drawWaveform(tempCanvas)
            dataChanged = false
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }else if(points.isEmpty()){
            drawWaveform(canvas)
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
        // labelMargin is also taken off the height, which leaves room above the labels.
        chartHeight = measuredHeight - bottomPadding - topPadding - labelMargin

        if(dataChanged && measuredWidth > 0 && measuredHeight > 0){
            Logger.d("resetTimeDomainData","POINTS LENGTH ${points.size}")
            bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            tempCanvas = Canvas(bitmap)
            if (samples.isNotEmpty()) {
                val maxValue = samples.max()
                val minValue = samples.min()
                // Subtracting two Shorts gives an Int; for example, max 1000 and min -1000 give
                // 2000, and flat data gives at least 1.
                val range = (maxValue - minValue).coerceAtLeast(1)
                // xStep spreads the first sample at leftPadding and the last one at the end of
                // chartWidth.
                val xStep = chartWidth / (samples.size - 1).toDouble()

                points.clear()
                samples.forEachIndexed { index, value ->
                    val x = (leftPadding + index * xStep).toFloat()
                    // y is offset by bottomPadding, not topPadding: the maximum maps to
                    // bottomPadding. With chartHeight 200, range 2000, max 1000 and a value of 0,
                    // y is bottomPadding + 100.
                    val y = (bottomPadding + ((chartHeight * (maxValue - value)) / range)).toFloat()
                    points.add(Pair(x, y))
                }
            }
        }
    }
}
