/*
 * Draws a horizontal row of indicator marks centred in the view: every index is a circle of
 * diameter dotSize except the one equal to currentIndex, which is a rounded bar selectedWidth
 * wide. Sizes and colours are read from styled attributes once during construction, and assigning
 * indexCount or currentIndex schedules a redraw.
 */
package hik.common.yyrj.uicommon.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.dialog6.StyleableRes

class Indicator @JvmOverloads constructor(
    private val context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Each assignment invalidates, even when the value is unchanged; a count of zero or less makes
     * onDraw draw nothing.
     */
    var indexCount:Int = 5
        set(value) {
            if (field != value) {
                field = value
            }
            invalidate()
        }

    private var dotSize: Int = 10
    private var selectedWidth: Int = 60
    private var spacing: Int = 50
    private var selectedColor: Int = Color.WHITE
    private var normalColor: Int = Color.BLUE
    /**
     * No range check here; the value is only compared with each loop index in onDraw.
     */
    var currentIndex = 0
        set(value) {
            field = value
            invalidate()
        }
    private val paint: Paint = Paint()
    private val rect: RectF = RectF()

    companion object {}

    init {
        loadAttributes()
    }

    /**
     * Runs from init, so each field falls back to the same default as its declaration when attrs
     * is null or lacks the attribute; the array is recycled once all values are read.
     */
    private fun loadAttributes() {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, StyleableRes.Indicator)
        indexCount =
            typedArray.getInteger(StyleableRes.Indicator_indexCount, 5)
        dotSize =
            typedArray.getDimensionPixelSize(
                StyleableRes.Indicator_dotSize,
                10
            )

        selectedWidth = typedArray.getDimensionPixelSize(StyleableRes.Indicator_selectedWidth, 60)
        selectedColor =
            typedArray.getColor(StyleableRes.Indicator_selectedColor, Color.WHITE)
        normalColor =
            typedArray.getColor(StyleableRes.Indicator_normalColor, Color.BLUE)
        spacing = typedArray.getDimensionPixelSize(StyleableRes.Indicator_spacing, 50)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Row width is one selected bar plus (indexCount - 1) dots, each followed by a spacing
        // gap. With the defaults 5, 10, 50 and 60 this is 4 * 60 + 60 = 300 px.
        val totalWidth = (indexCount - 1) * (dotSize + spacing) + selectedWidth
        // Left edge of the first mark so the row is centred. For a width of 400 the row starts at
        // 50; a row wider than the view starts at a negative x.
        var x = (width - totalWidth) / 2f
        // Half the dot size, used as the circle radius, the bar's corner radius and the offset
        // from a dot's left edge to its centre.
        val y = dotSize / 2f

        for (i in  0 until indexCount) {
            if (i == currentIndex) {
                paint.color = selectedColor
                rect.left = x
                rect.top = (height - dotSize) / 2f
                rect.right = rect.left + selectedWidth
                rect.bottom = rect.top + dotSize
                canvas?.drawRoundRect(rect, y, y, paint)
                x += (selectedWidth + spacing).toFloat()
            } else {
                paint.color = normalColor
                // Centre x + radius keeps the circle's left edge at x; height shr 1 is height / 2,
                // the same vertical centre as the bar.
                canvas?.drawCircle(
                    x + y,
                    (height shr 1).toFloat(),
                    y,
                    paint
                )
                x += (dotSize + spacing).toFloat()
            }
        }
    }
}
