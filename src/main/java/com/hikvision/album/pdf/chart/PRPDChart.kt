/*
 * Plots a list of (x, y) pairs as small crosses on axes labelled 0–20 with an "ms" unit. Each
 * point becomes four short line segments that leave a gap at the centre. x is scaled so that 20
 * spans the full chart width, and y is normalised between the list's minimum and maximum.
 * setPrpdData builds the segments when the view already has a size; otherwise onMeasure builds
 * them while dataChanged is true. onDraw paints the segments into an offscreen bitmap once per
 * data change, then keeps copying that bitmap. With no segments, it draws just the axes on the
 * view canvas.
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
class PRPDChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Holds the list object passed to setPrpdData, and onMeasure reads it again whenever it
     * rebuilds.
     */
    private var prpdPoints: ArrayList<Pair<Float, Float>> = arrayListOf()
    /**
     * Each array is one segment as x0, y0, x1, y1, the layout that drawLines expects.
     */
    private val lineSegments = arrayListOf<FloatArray>()

    // Paint objects
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val leftPadding = 10.dpToPx()
    private val rightPadding = 20.dpToPx()
    private val topPadding = 10.dpToPx()
    private val bottomPadding = 10.dpToPx()
    private val labelGap = 2.dpToPx()
    private val labelMargin = 6.dpToPx()
    private val labelSpacing = 1.dpToPx()

    // Chart dimensions
    private var chartWidth = 0f
    private var chartHeight = 0f

    // Axis labels
    private val labels = arrayOf("0", "10", "20")
    /**
     * Scratch rectangle reused for each text measurement during drawing.
     */
    private val textBounds = Rect()
    private var bitmapHeight = 0
    private var bitmapWidth = 0
    /**
     * Set by setPrpdData and cleared by onDraw once the bitmap holds the new crosses; while it is
     * true, onMeasure rebuilds the segments.
     */
    private var dataChanged = false
    /**
     * Assigned wherever segments are built, so onDraw reads it only once segments exist.
     */
    private lateinit var bitmap : Bitmap
    private lateinit var tempCanvas: Canvas

    private fun drawChart(canvas: Canvas) {

        // Draw X and Y axes
        paint.color = resources.getColor(com.hikvision.album.R.color.chartAxis)
        // X-Axis
        canvas.drawLine(leftPadding, height - bottomPadding, leftPadding + chartWidth, height - bottomPadding, paint)
        // Y-Axis
        canvas.drawLine(leftPadding, topPadding, leftPadding, height - bottomPadding, paint)

        // Draw X-axis labels
        labels.forEachIndexed { index, label ->
            paint.getTextBounds(label, 0, label.length, textBounds)
            // Labels are centred on 0, half and the full chartWidth; with a width of 300 they sit
            // at 0, 150 and 300 past leftPadding.
            val x = leftPadding + (chartWidth * index) / (labels.size - 1) - (textBounds.width() / 2f)
            val y = height - bottomPadding + labelGap + textBounds.height()
            canvas.drawText(label, x, y, paint)
        }

        // Draw "ms" label
        paint.getTextBounds("ms", 0, 1, textBounds)
        // "ms" is placed past the end of the x-axis, offset by its own width plus labelSpacing.
        val msX = leftPadding + chartWidth + paint.measureText("ms") + labelSpacing
        val msY = height - bottomPadding + labelGap + textBounds.height()+ 1
        canvas.drawText("ms", msX, msY, paint)

        // Set paint for plotting the data points
        paint.color = resources.getColor(app.dialog6.R.color.chartPoint)

        // Each stored array holds exactly four floats, so each drawLines call draws one segment.
        lineSegments.forEach { segment ->
            canvas.drawLines(
                segment,
                paint
            )
        }
    }

    fun setPrpdData(prpdList: ArrayList<Pair<Float, Float>>) {
        prpdPoints = prpdList
        lineSegments.clear()
        dataChanged = true
        // Until the first onMeasure both sizes are 0, so building is left to onMeasure.
        if (bitmapWidth != 0 && bitmapHeight != 0) {
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            tempCanvas = Canvas(bitmap)
            if (prpdPoints.isNotEmpty()) {
                // Calculate bounds for scaling the points to fit within the chart area
                val maxY = prpdPoints.maxOf { it.second }
                val minY = prpdPoints.minOf { it.second }
                // If all y values are equal the range becomes 1, and every cross lands at
                // topPadding.
                val range = (maxY - minY).takeIf { it != 0f } ?: 1f
                prpdPoints.forEachIndexed { index, point ->
                    val scaledX = leftPadding + (point.first * chartWidth) / 20f
                    // The y axis is inverted: the largest y goes to topPadding and the smallest to
                    // topPadding + chartHeight.
                    val scaledY = (topPadding + ((chartHeight * (maxY - point.second)) / range).toFloat())
                    val crossSize = 2.5f
                    val innerGap = 0.5f // Gap left open at the centre of the cross
                    // Each arm runs from 0.5 to 2.5 px out from the centre, so the cross is 5 px
                    // across with a 1-px hole.
                    val lineSegment1 = floatArrayOf(scaledX - crossSize, scaledY, scaledX - innerGap, scaledY) // Horizontal line part 1
                    val lineSegment2 = floatArrayOf(scaledX + innerGap, scaledY, scaledX + crossSize, scaledY) // Horizontal line part 2
                    val lineSegment3 = floatArrayOf(scaledX, scaledY - crossSize, scaledX, scaledY - innerGap) // Vertical line part 1
                    val lineSegment4 = floatArrayOf(scaledX, scaledY + innerGap, scaledX, scaledY + crossSize) // Vertical line part 2
                    lineSegments.add(lineSegment1)
                    lineSegments.add(lineSegment2)
                    lineSegments.add(lineSegment3)
                    lineSegments.add(lineSegment4)
                }
            }
        }
        // Triggers onDraw, which paints the new segments into the bitmap if they were built.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Three paths: new segments are painted once into the bitmap, no segments means axes only
        // drawn live, and otherwise the cached bitmap is copied.
        if(dataChanged && lineSegments.isNotEmpty()){
            drawChart(tempCanvas)
            dataChanged = false
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }else if(lineSegments.isEmpty()){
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
        bitmapWidth = measuredWidth
        bitmapHeight = measuredHeight
        chartWidth = measuredWidth - leftPadding - rightPadding
        // labelMargin is also taken off the height, which leaves extra room below the lowest
        // cross.
        chartHeight = measuredHeight - topPadding - bottomPadding - labelMargin
        // The bitmap and segments are rebuilt at the measured size only while new data is pending.
        if(dataChanged && measuredWidth > 0 && measuredHeight > 0){
            bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            tempCanvas = Canvas(bitmap)
            if (prpdPoints.isNotEmpty()) {
                // Clearing here keeps segments from an earlier size from piling up alongside the
                // rescaled ones.
                lineSegments.clear()
                // Calculate bounds for scaling the points to fit within the chart area
                val maxY = prpdPoints.maxOf { it.second }
                val minY = prpdPoints.minOf { it.second }
                val range = (maxY - minY).takeIf { it != 0f } ?: 1f
                prpdPoints.forEachIndexed { index, point ->
                    val scaledX = leftPadding + (point.first * chartWidth) / 20f
                    val scaledY = (topPadding + ((chartHeight * (maxY - point.second)) / range).toFloat())
                    val crossSize = 2.5f
                    val innerGap = 0.5f // Gap left open at the centre of the cross
                    val lineSegment1 = floatArrayOf(scaledX - crossSize, scaledY, scaledX - innerGap, scaledY) // Horizontal line part 1
                    val lineSegment2 = floatArrayOf(scaledX + innerGap, scaledY, scaledX + crossSize, scaledY) // Horizontal line part 2
                    val lineSegment3 = floatArrayOf(scaledX, scaledY - crossSize, scaledX, scaledY - innerGap) // Vertical line part 1
                    val lineSegment4 = floatArrayOf(scaledX, scaledY + innerGap, scaledX, scaledY + crossSize) // Vertical line part 2
                    lineSegments.add(lineSegment1)
                    lineSegments.add(lineSegment2)
                    lineSegments.add(lineSegment3)
                    lineSegments.add(lineSegment4)
                }
            }
        }
    }
}
