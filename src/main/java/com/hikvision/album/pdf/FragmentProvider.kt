/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call.
 */
package com.hikvision.album.pdf

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : kotlin.jvm.internal.Lambda<Fragment>(0), kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
