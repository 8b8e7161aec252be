/*
 * Shows a dialog fragment pinned to the bottom of the screen. onCreate applies the bottom-dialog
 * style before the dialog is built. onStart sets bottom gravity and a 0.7 dim on the window.
 * showBottomDialog shows it under one fixed tag.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog6.StyleRes
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

abstract class BaseBottomDialog : DialogFragment() {
    companion object {}

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.setDimAmount(0.7f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.bottomDialog)
    }

    open fun formatNumber(number: Number): String {
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        // DecimalFormat rounds half-even to one decimal place, so 2.25 gives "2.2" and 2.35 gives
        // "2.4", and the US symbols give a dot as the separator.
        return DecimalFormat("0.0", decimalFormatSymbols).format(number).replace(",", ".")
    }

    fun showBottomDialog(manager: FragmentManager) {
        super.show(manager, "BaseBottomDialog")
    }
}
