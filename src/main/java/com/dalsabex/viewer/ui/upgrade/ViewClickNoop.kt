/*
 * Singleton click handler that accepts a View and does nothing with it.
 */
package com.dalsabex.viewer.ui.upgrade

import android.view.View

object ViewClickNoop : Function1<View, Unit> {
    override fun invoke(p1: View) = onViewClick(p1)

    fun onViewClick(view: View) {
    }
}
