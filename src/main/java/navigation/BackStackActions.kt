package navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController

/**
 * Leaves the fragment's screen now; once its manager has saved its state the pop can't run, and
 * the caller queues it with [enqueueAction].
 */
fun uiNavigatePopBackStack(fragment: Fragment) {
    if (!fragment.parentFragmentManager.isStateSaved) fragment.findNavController().popBackStack()
}

/** Leaves the fragment's screen when it is resumed again (its manager had saved its state). */
fun enqueueAction(fragment: Fragment) {
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            if (fragment.isAdded) fragment.findNavController().popBackStack()
        }
    })
}
