/*
 * Draws a rounded track filling the view and, over it, a rounded segment from lowValue to
 * highValue mapped onto the width, colored selectedColor or normalColor according to selected.
 */
package com.zaltalio.offline.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

class RangeView @JvmOverloads constructor(context: Context) : View(context) {

    private var backgroundColor = 0
    private var normalColor = 0
    private var selectedColor = 0
    private var paint = Paint()
    private var backgroundRect = RectF()
    private var indexRect = RectF()

    private var rangeMin = 0f
    private var rangeMax = 0f
    private var lowValue = 0f
    private var highValue = 0f

    private var selected = false

    private fun updateIndexRect() {
        val min = getFraction(lowValue)
        val max = getFraction(highValue)
        indexRect.left = width * min
        indexRect.top = 0f
        indexRect.right = width * max
        indexRect.bottom = height.toFloat()
    }

    private fun getFraction(value: Float): Float {
        // Clamps to 0..1. The division only runs when rangeMin < value < rangeMax, so the divisor
        // is always positive, and an empty range maps every value to 0 or 1. Example: range 0..100
        // and value 25 give 0.25, so on a 200 px view the segment starts at 50.
        return when {
            value <= rangeMin -> 0f
            value < rangeMax -> (value - rangeMin) / (rangeMax - rangeMin)
            else -> 1f
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        backgroundRect.left = 0f
        backgroundRect.top = 0f
        backgroundRect.right = width.toFloat()
        backgroundRect.bottom = height.toFloat()

        val radius = backgroundRect.height()
        paint.color = backgroundColor
        canvas?.drawRoundRect(backgroundRect, radius, radius, paint)

        // The segment is recomputed on every draw from the current size, so a size change needs no
        // extra step.
        updateIndexRect()
        paint.color = if (selected) selectedColor else normalColor
        canvas?.drawRoundRect(indexRect, radius, radius, paint)
    }

    companion object
}
