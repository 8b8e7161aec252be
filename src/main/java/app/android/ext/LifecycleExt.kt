/*
 * Resolves a Context from a LifecycleOwner: an activity is its own context, a fragment gives its
 * host context, and any other owner gives null.
 */
package app.android.ext

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.getContextOrNull(): Context? {
    // A Fragment not attached gives null.
    return when (this) {
        is FragmentActivity -> this
        is Fragment -> context
        else -> null
    }
}
