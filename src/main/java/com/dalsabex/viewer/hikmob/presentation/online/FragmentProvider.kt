/*
 * Callback that always returns the same Fragment it was constructed with.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
