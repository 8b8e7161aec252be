/*
 * Builds a message dialog. The texts, icon, style and cancel flags travel in the arguments bundle,
 * and the two click callbacks are held only as fields. Builder gathers the values, and build
 * passes them to the private create, which fills the bundle. onCreateView inflates the frame, adds
 * a style 1 or style 2 button row, binds the texts and clicks, then styles the row by whether a
 * cancel text exists. onStart applies the cancel flags.
 */
package app.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.dialog6.ColorRes
import app.dialog6.DrawableRes
import app.dialog6.LayoutIds
import app.dialog6.ViewIds

class MessageDialog constructor() : BaseArgsDialog() {
    companion object {

        /**
         * Every key written here is read back later by createContentView, bindContent, applyStyle
         * and applyCancelable. The listeners go on fields, not in the bundle, so a restored
         * instance has none.
         */
        private fun create(
            style: Int,
            icon: Int,
            title: String?,
            content: String?,
            cancelText: String?,
            confirmText: String?,
            isCancelable: Boolean,
            isCancelableTouchOutside: Boolean,
            cancelListener: (() -> Unit)?,
            confirmListener: (() -> Unit)?,
        ): MessageDialog {
            val dialog = MessageDialog()
            val arguments = Bundle().apply {
                putInt("STYLE", style)
                putInt("ICON", icon)
                putString("TITLE", title)
                putString("CONTENT", content)
                putString("CANCEL_TEXT", cancelText)
                putString("CONFIRM_TEXT", confirmText)
                putBoolean("CANCELABLE", isCancelable)
                putBoolean("CANCELABLE_ON_TOUCH_OUTSIDE", isCancelableTouchOutside)
            }

            dialog.arguments = arguments
            dialog.cancelListener = cancelListener
            dialog.confirmListener = confirmListener
            return dialog
        }
    }

    private lateinit var title: TextView
    private lateinit var content: TextView
    private lateinit var icon: ImageView

    private lateinit var cancelButton: Button
    private lateinit var confirmButton: Button

    private lateinit var dividerV: View
    private lateinit var dividerH: View

    /**
     * Set in createContentView before the layout is chosen and read by applyStyle. It is true for
     * both a null and an empty cancel text.
     */
    private var noCancelText = true

    private var cancelListener: (() -> Unit)? = null
    private var confirmListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createContentView(inflater, container)
    }

    override fun onStart() {
        super.onStart()
        applyCancelable()
    }

    private fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = inflater.inflate(LayoutIds.messageDialog, container, false)
        // Bundle.getInt returns 0 for a missing key, and 0 goes to the else branch. The ?: 1
        // fallback only covers null arguments.
        val style = arguments?.getInt("STYLE") ?: 1
        noCancelText = TextUtils.isEmpty(arguments?.getString("CANCEL_TEXT"))
        "isNotify: $noCancelText"
        // Style 1 picks the style 1 row. Any other value, 2 or 0 alike, picks the style 2 row, the
        // only layout that supplies the dividers.
        val contentView = when (style) {
            1 -> {
                inflater.inflate(LayoutIds.messageBottomStyle1, container, false).apply {
                    if (!noCancelText) {
                        // With a cancel text, the style 1 row gets a fixed 320 dp width. At
                        // density 3.0, that is 320 × 3 + 0.5 = 960.5, which truncates to 960 px.
                        this.layoutParams = ViewGroup.LayoutParams(320.dp, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                }
            }

            else -> {
                inflater.inflate(LayoutIds.messageBottomStyle2, container, false).apply {
                    dividerH = findViewById(ViewIds.dividerH)
                    dividerV = findViewById(ViewIds.dividerV)
                }
            }
        }
        (rootView as LinearLayoutCompat).addView(contentView)

        icon = rootView.findViewById(ViewIds.icon)
        title = rootView.findViewById(ViewIds.title)
        content = rootView.findViewById(ViewIds.content)

        // The buttons are looked up in the row, not the frame, because each style's layout
        // supplies its own.
        cancelButton = contentView.findViewById(ViewIds.cancel)
        confirmButton = contentView.findViewById(ViewIds.confirm)
        bindContent()
        bindButtons()

        // Must follow the binding above, because it overrides button visibility, colours and width
        // that depend on noCancelText.
        applyStyle()

        return rootView
    }

    private fun applyCancelable() {
        // getBoolean returns false for a missing key, so the true fallbacks apply only when
        // arguments is null.
        val canceledOnTouchOutside = arguments?.getBoolean("CANCELABLE_ON_TOUCH_OUTSIDE") ?: true
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        isCancelable = arguments?.getBoolean("CANCELABLE") ?: true
    }

    private fun bindContent() {
        (arguments?.getInt("ICON") ?: 0).let {
            icon.visibility = if (it != 0) View.VISIBLE else View.GONE
            icon.setImageResource(it)
        }

        title.text = arguments?.getString("TITLE")
        content.text = arguments?.getString("CONTENT")
        cancelButton.text = arguments?.getString("CANCEL_TEXT")
        confirmButton.text = arguments?.getString("CONFIRM_TEXT")
        // A null or empty text hides its view. The Builder default is an empty string, so an unset
        // title or content stays hidden.
        title.visibility = if (TextUtils.isEmpty(arguments?.getString("TITLE"))) View.GONE else View.VISIBLE
        content.visibility = if (TextUtils.isEmpty(arguments?.getString("CONTENT"))) View.GONE else View.VISIBLE
    }

    private fun bindButtons() {
        cancelButton.setOnClickListener { this@MessageDialog.onCancelClick(it) }
        confirmButton.setOnClickListener { this@MessageDialog.onConfirmClick(it) }
    }

    /**
     * Dismisses first, then calls the listener, so the listener runs while the dialog is already
     * being removed.
     */
    private fun onCancelClick(view: View) {
        dismiss()
        cancelListener?.invoke()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        confirmListener?.invoke()
    }

    private fun applyStyle() {
        // With no cancel text, only the confirm button shows, and the branches below restyle it as
        // a single button.
        cancelButton.visibility = if (noCancelText.not()) View.VISIBLE else View.GONE

        val style = arguments?.getInt("STYLE") ?: 1
        when (style) {
            1 -> {
                if (noCancelText) {
                    confirmButton.setTextColor(ColorRes.confirmTextStyle1.resolveColor())
                    confirmButton.setBackgroundResource(DrawableRes.confirmBackgroundStyle1)

                    // The width is set on the existing params without calling requestLayout. At
                    // density 2.75, 200 dp gives 550 px.
                    confirmButton.layoutParams.width = 200.dp
                }
            }

            2 -> {
                if (noCancelText) {
                    // dividerV was found in createContentView, because the else branch there is
                    // the one that style 2 takes.
                    dividerV.visibility = View.GONE
                    confirmButton.setTextColor(ColorRes.confirmTextStyle2.resolveColor())
                    confirmButton.setBackgroundResource(DrawableRes.confirmBackgroundStyle2)
                }
            }
        }
    }

    /**
     * The property returns a lambda, so a call site needs the extra (). It resolves with a null
     * theme.
     */
    private val Int.resolveColor: () -> Int
        get() = {
            resources.getColor(this, null)
        }

    /**
     * Adds 0.5 before truncating, so the result rounds to the nearest pixel: 18 dp at density
     * 2.625 is 47.25 + 0.5, which gives 47. It needs an attached context, or requireContext
     * throws.
     */
    private val Int.dp: Int
        get() {
            val scale = requireContext().resources.displayMetrics.density
            return (this * scale + 0.5f).toInt()
        }

    /**
     * Fields start with empty texts, icon 0, both cancel flags true and no listeners. With the
     * empty cancel text, the result gets the single-button look unless setCancelText is called.
     */
    abstract class Builder {
        private val style: Int
        private var icon = 0
        private var title = ""
        private var content = ""
        private var cancelText = ""
        private var confirmText = ""
        private var isCancelable = true
        private var isCancelableTouchOutside = true
        private var cancelListener: (() -> Unit)? = null
        private var confirmListener: (() -> Unit)? = null

        constructor(style: Int) {
            this.style = style
        }

        /**
         * Each call creates a new dialog from the current values, so one builder can produce
         * several dialogs.
         */
        fun build(): MessageDialog {
            return MessageDialog.create(
                style,
                icon,
                title,
                content,
                cancelText,
                confirmText,
                isCancelable,
                isCancelableTouchOutside,
                cancelListener,
                confirmListener,
            )
        }

        fun setCancelText(cancelText: String): Builder {
            this.cancelText = cancelText
            return this@Builder
        }

        fun setConfirmText(confirmText: String): Builder {
            this.confirmText = confirmText
            return this@Builder
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this@Builder
        }

        fun setConfirmListener(listener: () -> Unit): Builder {
            this.confirmListener = listener
            return this@Builder
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this@Builder
        }

        /**
         * Feeds the CANCELABLE key, which applyCancelable sets on the fragment. Outside-touch
         * cancelling stays true.
         */
        fun setCancelable(cancelable: Boolean): Builder {
            this.isCancelable = cancelable
            return this@Builder
        }
    }

    /**
     * Uses style 1, so its dialogs use the style 1 button row.
     */
    class DefaultMessageBuilder : Builder(1)
}
