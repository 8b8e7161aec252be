/*
 * Draws an image view clipped to a rectangle whose four corners can each have their own radius.
 * The constructor reads the pixel radii from XML attributes once. A general radius fills in any
 * corner left at zero. Each onDraw builds a fresh path from those radii and clips the canvas
 * before the image view draws, so everything the superclass paints stays inside the rounded shape.
 * A view too small for its radii is drawn unclipped.
 */
package hik.common.yyrj.uicommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.dialog6.StyleableRes
import kotlin.math.max

class RoundImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {
    private var cornerRadius: Int = 0
    private var topLeftRadius: Int = 0
    private var topRightRadius: Int = 0
    private var bottomLeftRadius: Int = 0
    private var bottomRightRadius: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, StyleableRes.RoundImageView)
        cornerRadius = typedArray.getDimensionPixelOffset(StyleableRes.RoundImageView_radius, 0)
        topLeftRadius = typedArray.getDimensionPixelOffset(StyleableRes.RoundImageView_topLeftRadius, 0)
        topRightRadius = typedArray.getDimensionPixelOffset(StyleableRes.RoundImageView_topRightRadius, 0)
        bottomLeftRadius = typedArray.getDimensionPixelOffset(StyleableRes.RoundImageView_bottomLeftRadius, 0)
        bottomRightRadius = typedArray.getDimensionPixelOffset(StyleableRes.RoundImageView_bottomRightRadius, 0)
        // A general radius fills in every corner that has no radius of its own
        if (cornerRadius != 0) {
            // Zero also means "not set", so a corner cannot stay square while a general radius is
            // given: radius 8 with topLeftRadius 0 gives the top-left corner 8.
            topLeftRadius = if (topLeftRadius == 0) cornerRadius else topLeftRadius
            topRightRadius = if (topRightRadius == 0) cornerRadius else topRightRadius
            bottomLeftRadius = if (bottomLeftRadius == 0) cornerRadius else bottomLeftRadius
            bottomRightRadius = if (bottomRightRadius == 0) cornerRadius else bottomRightRadius
        }
        // Recycled only after every value has been read, since the typed array must not be used
        // afterwards.
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Each side needs room for the larger radius at both of its ends. With 10 on every corner,
        // width and height must exceed 20, so a 15-pixel-wide view skips clipping.
        val validMaxHorizontalRadius = max(topLeftRadius, bottomLeftRadius) +
                max(topRightRadius, bottomRightRadius)
        val validMaxVerticalRadius = max(topLeftRadius, topRightRadius) +
                max(bottomLeftRadius, bottomRightRadius)
        // Clip only when the view is large enough to hold the corner radii
        if (width > validMaxHorizontalRadius && height > validMaxVerticalRadius) {
            val clipPath = Path()
            clipPath.moveTo(topLeftRadius.toFloat(), 0F)
            clipPath.lineTo(width - topRightRadius.toFloat(), 0F)
            // Each corner is a quadratic curve with the view's corner point as control point, so
            // it is rounded but not an exact circular arc.
            clipPath.quadTo(width.toFloat(), 0F, width.toFloat(), topRightRadius.toFloat())
            clipPath.lineTo(width.toFloat(), height - bottomRightRadius.toFloat())
            clipPath.quadTo(width.toFloat(), height.toFloat(), width - bottomRightRadius.toFloat(),
                height.toFloat())
            clipPath.lineTo(bottomLeftRadius.toFloat(), height.toFloat())
            clipPath.quadTo(0F, height.toFloat(), 0F, height - bottomLeftRadius.toFloat())
            clipPath.lineTo(0F, topLeftRadius.toFloat())
            clipPath.quadTo(0F, 0F, topLeftRadius.toFloat(), 0F)
            canvas.clipPath(clipPath)
        }
        // Runs after clipPath so the superclass's drawing is confined to the rounded shape.
        super.onDraw(canvas)
    }
}
