/*
 * Builds a selectable card from four child views created in code inside a ConstraintLayout. There
 * is a fixed-size icon at the top, a shadow image over the icon's bottom edge, a black strip below
 * the icon, and a one-line name label at the bottom. Attributes are read first because the
 * children are set up from those fields. The order in which children are added sets their
 * stacking, with later ones drawn above. Enabled and selected changes are passed on to some
 * children so their state-aware drawables and colours follow the card.
 */
package hik.common.yyrj.uicommon.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import app.dialog6.DrawableRes
import app.dialog6.StyleableRes

/**
 * 颜色卡片
 */
class PseudoItemView : ConstraintLayout {
    //描述图标ID
    private var iconResId: Int = 0
    //SelectorID
    private var foregroundResId: Int = 0

    //阴影部分高度,单位px
    private var textShadowHeight: Int = 0
    //父View高度，单位px
    private var itemHeight: Int = 0
    //父View宽度，单位px
    private var itemWidth: Int = 0

    //文字颜色状态列表
    private var textColorStateList: ColorStateList? = null

    //描述文字
    private var pseudoText: String = "彩虹"
    //文字颜色
    private var textColor: Int = Color.WHITE
    //文字大小,单位px
    private var textSize: Int = spToPx(10f).toInt()
    //最小文字大小,单位px
    private var textPadding: Int = spToPx(6f).toInt()

    /**
     * 构造器1，第二个参数是View的构造函数参数
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        //读取属性
        readAttributes(attrs)
        // Must run after readAttributes, which fills the fields the new views read. It must also
        // run before the add calls, which touch the lateinit views and constrain against
        // backgroundView's generated id.
        createViews()
        //添加背景View
        addBackgroundView()
        //添加文字阴影背景View
        addTextShadowView()
        //添加文字蒙板View
        addTextBackgroundView()
        //添加文字View
        addPseudoNameView()
        //设置ItemView遮罩
        foreground = ResourcesCompat.getDrawable(resources, foregroundResId, null)
    }

    /**
     * dp转产px
     */
    private fun dpToPx(pdValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest pixel: at density 2.75, 1dp is 2.75+0.5=3.25, which truncates to
        // 3.
        return (pdValue * scale + 0.5f).toInt()
    }

    /**
     * sp转换为px
     */
    private fun spToPx(spValue: Float): Float {
        val scale = context.resources.displayMetrics.scaledDensity
        // Not rounded here; callers truncate with toInt, so 10sp at scaled density 2.75 becomes
        // 27.
        return spValue * scale
    }

    /**
     * 读取属性
     */
    private fun readAttributes(attrs: AttributeSet?) {
        val obtainStyledAttrs: TypedArray = context.obtainStyledAttributes(
            attrs,
            StyleableRes.PseudoItemView
        )
        iconResId = obtainStyledAttrs.getResourceId(
            StyleableRes.PseudoItemView_pseudoIcon,
            DrawableRes.defaultPseudoIcon
        )
        foregroundResId = obtainStyledAttrs.getResourceId(
            StyleableRes.PseudoItemView_pseudoForeground,
            DrawableRes.defaultPseudoForeground
        )
        // Dimension defaults come from dpToPx, so without attributes the card is 86x64dp and the
        // shadow is 28dp. The text size default here is 10dp, unlike the 10sp field initializer.
        textShadowHeight = obtainStyledAttrs.getDimension(
            StyleableRes.PseudoItemView_textShadowHeight,
            dpToPx(28f).toFloat()
        ).toInt()
        itemHeight = obtainStyledAttrs.getDimension(StyleableRes.PseudoItemView_itemHeight, dpToPx(64f).toFloat())
            .toInt()
        itemWidth = obtainStyledAttrs.getDimension(StyleableRes.PseudoItemView_itemWidth, dpToPx(86f).toFloat())
            .toInt()
        pseudoText = obtainStyledAttrs.getString(StyleableRes.PseudoItemView_pseudoText) ?: "彩虹"
        textColor = obtainStyledAttrs.getColor(StyleableRes.PseudoItemView_textColor, Color.WHITE)
        textColorStateList = obtainStyledAttrs.getColorStateList(StyleableRes.PseudoItemView_textColors)
        textSize = obtainStyledAttrs.getDimension(StyleableRes.PseudoItemView_textSize, dpToPx(10f).toFloat())
            .toInt()
        // Read from minTextSize and later used as the lower bound for text auto-sizing.
        textPadding = obtainStyledAttrs.getDimension(StyleableRes.PseudoItemView_minTextSize, dpToPx(6f).toFloat())
            .toInt()
        obtainStyledAttrs.recycle()
    }

    private fun addBackgroundView() {
        // Only the icon has a fixed pixel size. Because both its start and end are tied to the
        // parent, it is centred horizontally in a wider card.
        val params = ConstraintLayout.LayoutParams(itemWidth, itemHeight)
        params.apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        //添加Item背景
        addView(backgroundView, params)
    }

    private fun addPseudoNameView() {
        // A MATCH_CONSTRAINT width between the icon's start and end makes the label exactly as
        // wide as the icon, and auto-sizing fits the single line into that width.
        val params = ConstraintLayout.LayoutParams(ConstraintSet.MATCH_CONSTRAINT, ConstraintSet.WRAP_CONTENT)
        params.apply {
            startToStart = backgroundView.id
            endToEnd = backgroundView.id
            bottomToBottom = LayoutParams.PARENT_ID
            setMargins(0, 0, 0, dpToPx(6f))
        }
        //添加文字
        addView(pseudoName, params)
    }

    private fun addTextBackgroundView() {
        val params = ConstraintLayout.LayoutParams(ConstraintSet.MATCH_CONSTRAINT, ConstraintSet.MATCH_CONSTRAINT)
        params.apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            // Spans from the icon's bottom to the parent's bottom; the 1dp side and bottom margins
            // leave a thin border around the strip.
            topToBottom = backgroundView.id
            setMargins(dpToPx(1f), 0, dpToPx(1f), dpToPx(1f))
        }
        //添加文字蒙板
        addView(textBackground, params)
    }

    private fun addTextShadowView() {
        // Pinned to the icon's bottom at the icon's width, so its textShadowHeight covers the
        // lower part of the icon rather than extending below it.
        val params = ConstraintLayout.LayoutParams(ConstraintSet.MATCH_CONSTRAINT, textShadowHeight)
        params.apply {
            startToStart = backgroundView.id
            bottomToBottom = backgroundView.id
            endToEnd = backgroundView.id
        }
        //添加文字阴影背景
        addView(textShadow, params)
    }

    private lateinit var textShadow: ImageView
    private lateinit var textBackground: View
    private lateinit var pseudoName: TextView
    private lateinit var backgroundView: ImageView
    private fun createViews() {
        textShadow = ImageView(context).apply {
            id = View.generateViewId()
            setImageResource(DrawableRes.textShadow)
        }
        pseudoName = TextView(context).apply {
            id = View.generateViewId()
            text = pseudoText
            //设置文字颜色状态列表
            textColorStateList?.apply { setTextColor(this) } ?: setTextColor(textColor)
            //只有一行
            maxLines = 1
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // Unit 0 is pixels; the starting size equals the auto-size maximum.
            setTextSize(0, this@PseudoItemView.textSize.toFloat())
            // Shrinks the text uniformly in 1px steps from textSize down to textPadding until the
            // line fits. textPadding must be below textSize, or this call throws.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                textPadding,
                this@PseudoItemView.textSize,
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
        }
        backgroundView = ImageView(context).apply {
            id = View.generateViewId()
            setImageResource(iconResId)
            var paddingPxSize: Int = dpToPx(1f)
            setPadding(paddingPxSize, paddingPxSize, paddingPxSize, paddingPxSize)
            isSelected
        }
        textBackground = View(context).apply {
            this.setBackgroundColor(Color.BLACK)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // Passed on to the icon and label so their state selectors follow the card; the shadow and
        // strip do not receive it.
        this.backgroundView.isEnabled = enabled
        this.pseudoName.isEnabled = enabled
        super.setEnabled(enabled)
    }

    fun setPseudoName(text: String) {
        this.pseudoName.text = text
    }

    override fun setSelected(selected: Boolean) {
        // Selection reaches the icon, label and shadow, but not the black strip.
        this.backgroundView.isSelected = selected
        pseudoName.isSelected = selected
        this.textShadow.isSelected = selected
        super.setSelected(selected)
    }

    fun setPseudoIcon(pseudoIconId: Int) {
        // Changes only the displayed image; iconResId keeps the attribute value.
        this.backgroundView.setImageResource(pseudoIconId)
    }

    companion object
}
