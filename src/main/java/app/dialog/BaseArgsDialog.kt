package app.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Base of the dialogs whose listeners live only in fields (MessageDialog, OverseasPermissionDialog):
 * recreated by the system, such a dialog has lost them, so it closes instead of showing dead buttons.
 */
abstract class BaseArgsDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }
}
