/*
 * Builds a menu item from three child views created in code: a background image filling the
 * layout, and an icon above a text title, chained vertically and centred on the background. The
 * constructor's order matters. Attributes are read first because the children are built from them.
 * The children and their generated ids must exist before any constraint refers to them. The
 * background is added before the icon and title that are constrained to it. Enabled and selected
 * states are forwarded to all three children, so state-dependent drawables and colours in them
 * follow the item.
 */
package hik.common.yyrj.uicommon.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog6.DrawableRes
import app.dialog6.StyleableRes

class SecondMenuItemView : ConstraintLayout {
    companion object {
        private val DEF_SECOND_MENU_ITEM_TEXT_SIZE_SP = 10F

        private val DEF_TEXT_PADDING = 10F

        private val DEF_LINES = 1

        private val DEF_ICON_WIDTH_DP = 24F

        private val DEF_ICON_TEXT_PADDING = 9F
    }

    private var iconResId: Int = 0
    private var backgroundResId: Int = 0
    private var iconSize: Int = 0
    private var maxLines: Int = DEF_LINES
    /**
     * Property initialisers run after the ConstraintLayout constructor, so context is usable here.
     * readAttributes later overwrites these defaults.
     */
    private var textSize: Float = spToPx(DEF_SECOND_MENU_ITEM_TEXT_SIZE_SP)
    private var itemText: String = "混合"
    private var textColor = Color.WHITE
    /**
     * When present, this takes precedence over textColor for the title.
     */
    private var textColorList: ColorStateList? = null
    private var itemTextSize = spToPx(DEF_SECOND_MENU_ITEM_TEXT_SIZE_SP).toInt()
    private var textPadding = spToPx(DEF_TEXT_PADDING).toInt()
    private lateinit var icon: ImageView
    private lateinit var itemName: TextView
    private lateinit var backgroundView: ImageView

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
        createViews()
        addBackground()
        addIcon()
        addTitle()
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 9 dp at density 1.5 is 13.5,
     * which becomes 14.
     */
    private fun dpToPx(pdValue: Float): Int {
        return (pdValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.SecondMenuItemView)
        // A missing attribute falls back to a default drawable, a 24 dp icon, white text, or one
        // line.
        iconResId = typedArray.getResourceId(StyleableRes.SecondMenuItemView_icon, DrawableRes.defaultIcon)
        backgroundResId = typedArray.getResourceId(
            StyleableRes.SecondMenuItemView_itemBackground, DrawableRes.defaultItemBackground)
        iconSize = typedArray.getDimension(StyleableRes.SecondMenuItemView_iconSize,
            dpToPx(DEF_ICON_WIDTH_DP).toFloat()).toInt()
        itemText = typedArray.getString(StyleableRes.SecondMenuItemView_itemText) ?: "混合"
        textColor = typedArray.getColor(StyleableRes.SecondMenuItemView_textColor, Color.WHITE)
        maxLines = typedArray.getInt(StyleableRes.SecondMenuItemView_maxLines, DEF_LINES)
        textSize = typedArray.getDimension(StyleableRes.SecondMenuItemView_iconTextPadding,
            dpToPx(DEF_ICON_TEXT_PADDING).toFloat())
        textColorList = typedArray.getColorStateList(StyleableRes.SecondMenuItemView_textColorList)
        itemTextSize = typedArray.getDimension(StyleableRes.SecondMenuItemView_itemTextSize,
            dpToPx(DEF_SECOND_MENU_ITEM_TEXT_SIZE_SP).toFloat()).toInt()
        textPadding = typedArray.getDimension(StyleableRes.SecondMenuItemView_textPadding,
            dpToPx(DEF_TEXT_PADDING).toFloat()).toInt()
        typedArray.recycle()
    }

    private fun addBackground() {
        // Zero width and height, with all four edges tied to the parent, make the background
        // stretch to fill the whole layout.
        val constraintParams = LayoutParams(0, 0)
        constraintParams.apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        addView(backgroundView, constraintParams)
    }

    private fun addIcon() {
        // The icon is a fixed square of iconSize pixels, centred horizontally on the background.
        // Its bottom is linked to the title's top to start the vertical chain.
        val constraintParams = LayoutParams(iconSize, iconSize)
        constraintParams.apply {
            topToTop = backgroundView.id
            startToStart = backgroundView.id
            bottomToTop = itemName.id
            endToEnd = backgroundView.id
            setMargins(0, 0, 0, 0)
        }
        addView(icon, constraintParams)
        // CENTER_INSIDE shrinks a larger drawable to fit and leaves a smaller one at its own size,
        // never scaling it up.
        icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    private fun addTitle() {
        // Zero width bounds the title between the background's edges, so long text wraps up to
        // maxLines and ends with an ellipsis.
        val constraintParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        constraintParams.apply {
            bottomToBottom = backgroundView.id
            endToEnd = backgroundView.id
            topToBottom = icon.id
            startToStart = backgroundView.id
            setMargins(0, 0, 0, 0)
            // Icon and title form a packed vertical chain
            verticalChainStyle = LayoutParams.CHAIN_PACKED
        }
        addView(itemName, constraintParams)
    }

    private fun createViews() {
        val iconImg = ImageView(context)
        // Generated ids are needed because every constraint in the add methods refers to a child
        // by id.
        iconImg.id = View.generateViewId()
        iconImg.setImageResource(iconResId)
        icon = iconImg

        val itemNameTv = TextView(context)
        itemNameTv.id = View.generateViewId()
        itemNameTv.text = itemText
        // A colour state list wins when given; otherwise the single textColor is used.
        textColorList?.let {
            itemNameTv.setTextColor(it)
        } ?: itemNameTv.setTextColor(textColor)

        itemNameTv.maxLines = maxLines
        itemNameTv.textAlignment = TEXT_ALIGNMENT_CENTER
        itemNameTv.gravity = Gravity.CENTER
        // The size is already in pixels, so the pixel unit keeps TextView from scaling it by
        // density again.
        itemNameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize.toFloat())
        itemNameTv.ellipsize = TextUtils.TruncateAt.END
        itemNameTv.maxLines = maxLines
        itemName = itemNameTv

        val backgroundImg = ImageView(context)
        backgroundImg.id = View.generateViewId()
        backgroundImg.setImageResource(backgroundResId)
        backgroundImg.isSelected
        backgroundView = backgroundImg
    }

    private fun spToPx(spValue: Float): Float {
        // Uses scaledDensity so text follows the user's font scale as well as screen density.
        val scale = context.resources.displayMetrics.scaledDensity
        return spValue * scale
    }

    /**
     * Forwards the state to each child before the layout's own, so children with state-list
     * drawables or colours show the disabled look too.
     */
    override fun setEnabled(enabled: Boolean) {
        icon.isEnabled = enabled
        backgroundView.isEnabled = enabled
        itemName.isEnabled = enabled
        super.setEnabled(enabled)
    }

    fun setImageDrawable(drawable: Drawable) {
        icon.setImageDrawable(drawable)
    }

    override fun setSelected(selected: Boolean) {
        icon.isSelected = selected
        backgroundView.isSelected = selected
        itemName.isSelected = selected
        super.setSelected(selected)
    }

    fun setImageResource(resourceId: Int) {
        icon.setImageResource(resourceId)
    }

    /**
     * Passes a colour value to the title, replacing any colour state list. The title then no
     * longer changes colour with the enabled or selected state.
     */
    fun setItemTextColor(colorId: Int) {
        itemName.setTextColor(colorId)
    }
}
