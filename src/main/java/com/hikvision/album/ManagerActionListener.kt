/*
 * Dialog button handler: action 1 deletes the selected albums and then refreshes the fragment's
 * tab styles, and any other action does nothing.
 */
package com.hikvision.album

import android.view.View

internal class ManagerActionListener(private val fragment: ImageManagerFragment) : (View, Int) -> Unit {
    override fun invoke(view: View, action: Int) {
        if (action == 1) {
            fragment.apply {
                mManagerListViewModel.deleteSelectedAlbums()
                refreshTabStyles()
            }
        }
    }
}
