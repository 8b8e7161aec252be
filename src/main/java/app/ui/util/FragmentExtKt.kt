/*
 * Fragment toast helpers, shown short and centred, from a string resource or from text;
 * requireContext makes both throw if the fragment is not attached.
 */
package app.ui.util

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * getText keeps any styling in the resource string.
 */
fun Fragment.showToastRes(@StringRes messageRes: Int) {
    Toast.makeText(
        requireContext(), requireContext().getText(messageRes), Toast.LENGTH_SHORT
    ).apply  {
        setGravity(Gravity.CENTER, 0, 0)
    }.show()
}
fun Fragment.showToast(message: String) {
    Toast.makeText(
        requireContext(), message, Toast.LENGTH_SHORT
    ).apply  {
        setGravity(Gravity.CENTER, 0, 0)
    }.show()
}
