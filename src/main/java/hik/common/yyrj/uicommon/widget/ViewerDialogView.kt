/*
 * ConstraintLayout that builds a dialog body in code: a top background image, an overlay image, a
 * title, a tips text and up to two buttons. During construction it reads XML attributes and
 * creates every child view, but attaches none of them. buildLayout must be called afterwards to
 * add the children with constraints chosen by viewType, so setViewType has to run first. Each
 * child can have only one parent, so buildLayout should run only once.
 */
package hik.common.yyrj.uicommon.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import hik.common.yyrj.uicommon.R
import app.dialog6.ColorRes
import app.dialog6.DrawableRes
import app.dialog6.StyleableRes

class ViewerDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {}

    /**
     * Set in createViews during init, so callers can use them, for example to attach click
     * listeners, right after construction.
     */
    lateinit var dialogTitle: TextView
    lateinit var dialogTips: TextView
    lateinit var confirmBtn: AppCompatButton
    lateinit var cancelBtn: AppCompatButton
    lateinit var imageBackGround: ImageView
    lateinit var topBackGround: ImageView
    /**
     * 0 puts cancel and confirm side by side under the tips. 1 stacks confirm over cancel. 2 shows
     * only confirm under the tips. 3 shows only confirm under the title, without tips. 4 puts both
     * buttons side by side under the title, without tips. Any other value adds only the top
     * section and title.
     */
    private var viewType = 0
    /**
     * 0 centres the tips text; any other value aligns it to the start.
     */
    private var alignType = 0

    /**
     * Replaced in applyAttributes during init, which falls back to this same text when the
     * attribute is absent.
     */
    private var titleText: String =
        "默认对话框文字，请按需设置,默认样式1包含标题、提示内容、确认和取消按钮"


    private var tipsText: String =
        "默认对话框文字，请按需设置,默认样式1包含标题、提示内容、确认和取消按钮"


    private var confirmText: String =
        "默认对话框文字，请按需设置,默认样式1包含标题、提示内容、确认和取消按钮"


    private var cancelText: String =
        "默认对话框文字，请按需设置,默认样式1包含标题、提示内容、确认和取消按钮"

    /**
     * 17sp scaled by scaledDensity, so it follows the user's font scale; at a scaledDensity of 3
     * it becomes 51 px. Views set it in PX units, so it is not scaled twice.
     */
    private var textSizePx: Int = spToPx(17f).toInt()

    /**
     * Computed once at construction from the current display density. These are declared above
     * init, so they are ready before any view exists.
     */
    private val buttonHeight = 44.dpToPx()
    private val horizontalMargin = 16.dpToPx()
    private val titleTopMargin = 32.dpToPx()
    private val verticalMargin = 24.dpToPx()
    private val topMargin = 16.dpToPx()
    private val endMargin = 12.dpToPx()

    init {
        applyAttributes(attrs)
        createViews()
    }

    /**
     * Rounds to the nearest pixel. At a density of 2.625, 44dp gives 115.5 + 0.5, which is 116 px.
     */
    private fun Int.dpToPx(): Int {
        val displayMetrics = context.resources.displayMetrics
        return (this.toFloat() * displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Creation order only fills the fields. Drawing order follows the addView order in
     * buildLayout.
     */
    private fun createViews() {
        createTitle()
        createImageBg()
        createTopImage()
        createTips()
        createConfirm()
        createCancel()
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // With null attrs, every lookup returns its default, so each text falls back.
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            StyleableRes.ThermalDialogView
        )


        // Still 0 during construction, so the XML value is always read here; setViewType can
        // change it later.
        if (viewType == 0) {
            viewType = styledAttributes.getInt(StyleableRes.ThermalDialogView_viewType, 0)
        }

        titleText = styledAttributes.getString(StyleableRes.ThermalDialogView_titleText)
            ?: "默认对话框文字，请按需设置,默认样式1包含标题、提示内容、确认和取消按钮"

        tipsText = styledAttributes.getString(StyleableRes.ThermalDialogView_tipsText)
            ?: "默认对话框文字，请按需设置,默认样式1包含标题、提示内容、确认和取消按钮"

        // Button labels fall back to string resources rather than the default text.
        confirmText = styledAttributes.getString(StyleableRes.ThermalDialogView_confirmText)
            ?: resources.getString(R.string.ConfirmVRJ8P15E)
        cancelText = styledAttributes.getString(StyleableRes.ThermalDialogView_cancelText)
            ?: resources.getString(R.string.UndoMerge)

        alignType = styledAttributes.getInt(StyleableRes.ThermalDialogView_alignType, 0)

        // The TypedArray must be recycled once all values are read.
        styledAttributes.recycle()
    }


    /**
     * Not rounded; the caller truncates with toInt.
     */
    private fun spToPx(spValue: Float): Float {
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        return spValue * scaledDensity
    }

    private fun createTitle() {
        dialogTitle = TextView(context).apply {
            id = View.generateViewId()
            text = titleText
            setTextColor(android.graphics.Color.BLACK)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (textSizePx).toFloat())
        }
    }

    private fun createTips() {
        dialogTips = TextView(context).apply {
            id = View.generateViewId()
            text = tipsText
            setTextColor(android.graphics.Color.GRAY)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
            textAlignment = if (alignType == 0) TextView.TEXT_ALIGNMENT_CENTER else TextView.TEXT_ALIGNMENT_VIEW_START
        }
    }

    private fun createConfirm() {
        confirmBtn = AppCompatButton(context).apply {
            // Removing the outline provider means no elevation shadow is drawn around the custom
            // background.
            outlineProvider = null
            id = View.generateViewId()
            text = confirmText
            isAllCaps = false  // 禁用全大写
            setTextColor(android.graphics.Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
            background = resources.getDrawable(DrawableRes.confirm_btn_background)
        }
    }

    private fun createTopImage() {
        topBackGround = ImageView(context).apply {
            id = View.generateViewId()
            setBackgroundResource(DrawableRes.dialog_top_background)
            // Starts GONE. ConstraintLayout collapses a GONE view to a point at its constraints,
            // so while it is hidden the title sits 32dp below the parent's top.
            visibility = View.GONE
        }
    }

    private fun createImageBg() {
        imageBackGround = ImageView(context).apply {
            id = View.generateViewId()
            setImageResource(DrawableRes.dialog_image)
            // Hidden by default, like the top background.
            visibility = View.GONE
        }
    }

    private fun createCancel() {
        cancelBtn = AppCompatButton(context).apply {
            outlineProvider = null
            id = View.generateViewId()
            text = cancelText
            isAllCaps = false  // 禁用全大写
            setTextColor(android.graphics.Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
            background = resources.getDrawable(DrawableRes.cancel_btn_background)
        }
    }

    fun buildLayout() {
        layoutTopSection()
        layoutButtons()
    }

    private fun layoutTopSection() {
        // Width 0 is MATCH_CONSTRAINT, so the image spans from the parent's start to its end at
        // 152dp tall.
        var params = LayoutParams(0, 152.dpToPx())
        params.apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        addView(topBackGround, params)
        // Centred horizontally and bottom-aligned to the top background, so this 112dp image is
        // added later and draws over the background's lower part.
        params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            112.dpToPx()
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            bottomToBottom = topBackGround.id
            endToEnd = LayoutParams.PARENT_ID
            setMargins(0, 0, 0, 0)
        }
        addView(imageBackGround, params)
        params = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            topToBottom = topBackGround.id
            endToEnd = LayoutParams.PARENT_ID
            setMargins(horizontalMargin, titleTopMargin, horizontalMargin, 0)
        }
        addView(dialogTitle, params)
    }

    private fun layoutButtons() {
        // These params are shared by the cases that show the tips: full width, 16dp below the
        // title.
        var params = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            topToBottom = dialogTitle.id
            endToEnd = LayoutParams.PARENT_ID
            setMargins(horizontalMargin, topMargin, horizontalMargin, 0)
        }
        // Width 0 lets the horizontal constraints of each case decide the button width.
        val confirmBtnParams = LayoutParams(0, buttonHeight)
        val cancelBtnParams = LayoutParams(0, buttonHeight)
        when (viewType) {
            // Cancel's end and confirm's start point at each other, forming a horizontal chain
            // that splits the width equally, with a 12dp gap from cancel's end margin.
            0->{
                cancelBtnParams.apply {
                    startToStart = LayoutParams.PARENT_ID
                    topToBottom = dialogTips.id
                    endToStart = confirmBtn.id
                    // Attaching the last row to the parent's bottom closes the vertical chain, so
                    // a wrap-content parent gets its height from the content.
                    bottomToBottom = LayoutParams.PARENT_ID
                    setMargins(
                        horizontalMargin,
                        verticalMargin,
                        endMargin,
                        verticalMargin
                    )
                }
                confirmBtnParams.apply {
                    startToEnd = cancelBtn.id
                    // Confirm copies cancel's top and bottom, so both buttons sit on the same row.
                    topToTop = cancelBtn.id
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToBottom = cancelBtn.id
                    setMargins(0, 0, horizontalMargin, 0)
                }
                addView(dialogTips, params)
                addView(confirmBtn, confirmBtnParams)
                addView(cancelBtn, cancelBtnParams)
            }
            1->{
                // Only this stacked case swaps the cancel background for a fill.
                cancelBtn.background = this.resources.getDrawable(ColorRes.cancel_btn_fill)
                confirmBtnParams.apply {
                    startToStart = LayoutParams.PARENT_ID
                    topToBottom = dialogTips.id
                    endToEnd = LayoutParams.PARENT_ID
                    setMargins(horizontalMargin, verticalMargin, horizontalMargin, 0)
                }
                // Cancel sits 12dp under the full-width confirm and closes the chain to the
                // parent's bottom with a 24dp margin.
                cancelBtnParams.apply {
                    startToStart = LayoutParams.PARENT_ID
                    topToBottom = confirmBtn.id
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    setMargins(
                        horizontalMargin,
                        endMargin,
                        horizontalMargin,
                        verticalMargin
                    )
                }
                addView(dialogTips, params)
                addView(confirmBtn, confirmBtnParams)
                addView(cancelBtn, cancelBtnParams)
            }
            // Only confirm is added; cancelBtn stays created but detached.
            2->{
                confirmBtnParams.apply {
                    startToStart = LayoutParams.PARENT_ID
                    topToBottom = dialogTips.id
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
                }
                addView(dialogTips, params)
                addView(confirmBtn, confirmBtnParams)
            }
            // The tips are never added, so confirm hangs directly from the title.
            3->{
                confirmBtnParams.apply {
                    startToStart = LayoutParams.PARENT_ID
                    topToBottom = dialogTitle.id
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
                }
                addView(confirmBtn, confirmBtnParams)
            }
            // Same row as case 0, but constrained to the title because the tips are left out.
            4->{
                cancelBtnParams.apply {
                    startToStart = LayoutParams.PARENT_ID
                    topToBottom = dialogTitle.id
                    endToStart = confirmBtn.id
                    bottomToBottom = LayoutParams.PARENT_ID
                    setMargins(
                        horizontalMargin,
                        verticalMargin,
                        endMargin,
                        verticalMargin
                    )
                }
                confirmBtnParams.apply {
                    startToEnd = cancelBtn.id
                    topToTop = cancelBtn.id
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToBottom = cancelBtn.id
                    setMargins(0, 0, horizontalMargin, 0)
                }
                addView(confirmBtn, confirmBtnParams)
                addView(cancelBtn, cancelBtnParams)
            }
        }
    }

    /**
     * Only affects a later buildLayout call; it neither re-reads attributes nor rebuilds views
     * already added.
     */
    fun setViewType(vt:Int){
        this.viewType = vt
    }
}
