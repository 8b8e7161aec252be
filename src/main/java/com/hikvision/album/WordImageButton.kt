package com.hikvision.album

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageButton

/**
 * An image button that writes its content description under its image, as the word of a button
 * whose image is a plain placeholder shape; the word in the layout's android:textColor and
 * android:textSize. It shows and hides with the button.
 */
class WordImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /** The padding under the word. */
    private val wordBottom = paddingBottom

    init {
        // android:textSize before android:textColor, in the order of their ids
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textSize, android.R.attr.textColor)).apply {
            paint.textSize = getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics))
            paint.color = getColor(1, Color.DKGRAY)
            recycle()
        }
        setPadding(paddingLeft, paddingTop, paddingRight, wordBottom + paint.fontSpacing.toInt())
    }

    private val word get() = contentDescription?.toString().orEmpty()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val wordWidth = paint.measureText(word).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(resolveSize(maxOf(measuredWidth, wordWidth), widthMeasureSpec), measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText(word, width / 2f, height - wordBottom - paint.descent(), paint)
    }
}
