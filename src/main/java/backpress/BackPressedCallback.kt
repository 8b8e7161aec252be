package backpress

import androidx.fragment.app.Fragment
import app.android.callback.OnBackPressedCallbackFixed

/**
 * System back of a fragment: [onBackPressed] runs instead of the default back. Its own default
 * (what subclasses reach through super) is the back that would have happened without this callback.
 */
abstract class BackPressedCallback(private val fragment: Fragment) : OnBackPressedCallbackFixed() {

    override fun handleOnBackPressed() = onBackPressed()

    open fun onBackPressed() {
        // Stepped aside for one dispatch, so the activity's next callback (or finishing) handles it.
        isEnabled = false
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        isEnabled = true
    }
}
