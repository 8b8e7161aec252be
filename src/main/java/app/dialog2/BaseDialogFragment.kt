/*
 * Base dialog fragment that lets subclasses shape their dialog through overridable hooks instead
 * of touching the window directly. onCreateDialog wires the back-key and outside-touch hooks into
 * the Dialog. onCreateView drops the title bar before content is attached. onStart sizes the
 * window from the percent hooks against ScreenInfo, sets the background, strips decor padding and
 * applies the dim amount. The defaults leave size and dim as the theme sets them and keep the
 * dialog open on outside touches.
 */
package app.dialog2

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.media.ScreenInfo

abstract class BaseDialogFragment : DialogFragment() {
    // Called when the back key is released; return true to consume it
    protected open fun onBackKeyPressed(): Boolean {
        return false
    }

    // Whether to cancel when touching outside
    protected open fun shouldCancelOnTouchOutside(): Boolean {
        return false
    }

    /**
     * Percent of ScreenInfo.width; 0 or less keeps the window's current width, and 100 or more
     * means MATCH_PARENT.
     */
    protected open fun getWidthPercent(): Float {
        return 0.0f
    }

    protected open fun getHeightPercent(): Float {
        return 0.0f
    }

    // Window background color
    protected open fun getBackgroundColor(): Int {
        return Color.TRANSPARENT
    }

    /**
     * A negative value means keep the theme's dim; see onStart.
     */
    protected open fun getDimAmount(): Float {
        return -1.0f
    }

    // Handle back key with onKeyListener
    private fun handleBackKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        // Only the release is passed on and a press returns false; returning true on release stops
        // the dialog from handling back itself.
        if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            return onBackKeyPressed()
        }
        return false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { di, i, event ->
            return@setOnKeyListener handleBackKey(di, i, event)
        }
        dialog.setCanceledOnTouchOutside(shouldCancelOnTouchOutside())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialog = super.onCreateView(inflater, container, savedInstanceState)

        // This code removes the DialogFragment title bar.
        this.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    /**
     * Runs on every start, after super.onStart, so these settings are reapplied whenever the
     * fragment comes back.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val layoutParams = attributes

            val widthPercent = getWidthPercent()
            if (widthPercent > 0 && widthPercent < 100) {
                // Example: 80 percent of a 1080-pixel width gives 864.
                layoutParams.width = (widthPercent * 1.0f * ScreenInfo.width / 100).toInt()
            } else if (widthPercent >= 100) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            val heightPercent = getHeightPercent()
            if (heightPercent > 0 && heightPercent < 100) {
                layoutParams.height = (heightPercent * ScreenInfo.height * 1.0f / 100).toInt()
            } else if (heightPercent >= 100) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            setBackgroundDrawable(ColorDrawable(getBackgroundColor()))
            // Remove default paddings
            decorView.setPadding(0, 0, 0, 0)
            // Sizes left unchanged by the percent checks are passed through as the attributes
            // already held them.
            setLayout(layoutParams.width, layoutParams.height)
            // Apply the dim amount only when a non-negative value is given
            if (getDimAmount() >= 0) {
                setDimAmount(getDimAmount())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Make the host activity's window focusable again
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
