/*
 * Supplier lambda that always returns the fragment it was constructed with.
 */
package com.hikvision.album.fendetro.fragment

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
