/*
 * Lays out a minimum label at top start, a maximum label at top end and an 8 dp palette strip
 * stretched across the bottom, all built in code during init. setTemperatureRange rewrites both
 * labels with a unit symbol. The two setPalette overloads replace the strip's image, either from a
 * drawable resource or from an Image converted to a bitmap.
 */
package com.zaltalio.offline.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.jalvoria.DrawableIds
import app.bmp.ImageConverter
import com.zaltalio.offline.R
import com.zaltalio.offline.menu.OfflineMenu
import com.ixrania.microsensorsdk.microsmartsensordata.Image

class ContrastBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var minText: TextView
    private lateinit var maxText: TextView
    private lateinit var pseudoBar: ImageView

    init {
        buildChildViews()
    }

    private fun dpToPx(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    private fun buildChildViews() {
        // 添加最小温度显示控件
        minText = TextView(context).apply {
            // Ids are generated before any layout params are built because the constraints below
            // refer to pseudoBar.id and minText.id.
            id = View.generateViewId()
            text = context.getString(R.string.MinimumM54PUKAW)
            setTextColor(Color.WHITE)
            textSize = 10f
        }

        // 添加最大温度显示控件
        maxText = TextView(context).apply {
            id = View.generateViewId()
            text = context.getString(R.string.Top)
            setTextColor(Color.WHITE)
            textSize = 10f
        }

        // 添加伪彩图显示控件
        pseudoBar = ImageView(context).apply {
            id = View.generateViewId()
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(DrawableIds.paletteBar)
        }

        // 配置最小温度显示布局
        val minLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            bottomToTop = pseudoBar.id
            // minText and pseudoBar are linked to each other vertically, which forms a chain
            // headed by minText, so this packed style keeps the strip directly under the label;
            // maxText is not part of that chain.
            verticalChainStyle = LayoutParams.CHAIN_PACKED
        }

        // 配置最大温度显示布局
        val maxLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToTop = pseudoBar.id
        }

        // 配置伪彩图显示布局
        val gradientLayoutParams = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT, dpToPx(8f)
        ).apply {
            bottomToBottom = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            topToBottom = minText.id
        }

        // 添加视图到ConstraintLayout
        addView(minText, minLayoutParams)
        addView(maxText, maxLayoutParams)
        addView(pseudoBar, gradientLayoutParams)
    }

    fun setTemperatureRange(min: Int, max: Int, unit: OfflineMenu.MenuType) {
        val unitString = when (unit) {
            OfflineMenu.MenuType.TEMP_UNIT_CELSIUS -> "℃"
            OfflineMenu.MenuType.TEMP_UNIT_FAHRENHEIT -> "℉"
            OfflineMenu.MenuType.TEMP_UNIT_KELVIN -> "K"
            else -> ""
        }
        // Label text, value and unit are joined with no separator, e.g. a min of -20 in Celsius
        // appends "-20℃"; any other MenuType gets no unit.
        minText.text = context.getString(R.string.MinimumM54PUKAW) + "${min}${unitString}"
        maxText.text = context.getString(R.string.Top) + "${max}${unitString}"
    }

    fun setPalette(res: Int) {
        pseudoBar.setImageResource(res)
    }

    fun setPalette(struColorBarImage: Image) {
        // If the conversion returns null, the current palette image is left unchanged.
        ImageConverter.imageToBitmap(struColorBarImage)?.let {
            // A portrait bitmap is rotated 90 degrees so that it lies along the horizontal strip,
            // e.g. 10×256 becomes 256×10; FIT_XY then stretches it to the strip's size.
            if (it.height > it.width) {
                val matrix = Matrix()
                matrix.postRotate(90f)
                val rotatedBitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                pseudoBar.setImageBitmap(rotatedBitmap)
            } else {
                pseudoBar.setImageBitmap(it)
            }
        }
    }

    companion object
}
