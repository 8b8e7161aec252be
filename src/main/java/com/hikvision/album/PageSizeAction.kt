/*
 * On action 1 it calls navigateDelay(50) on the manager list view model; any other action is
 * ignored.
 */
package com.hikvision.album

import android.view.View

internal class PageSizeAction(private val fragment: ImageManagerFragment) : (View, Int) -> Unit {
    override fun invoke(view: View, action: Int) {
        if (action == 1) {
            fragment.mManagerListViewModel.navigateDelay(50)
        }
    }
}
