package app.online

import app.dialog6.CommonDialog
import app.media.PrefsUtil
import com.dalsabex.viewer.hikmob.presentation.online.OnlineMobileFragment

/**
 * Dismisses the dialog, resets the stored fuse mode and selects the first tab.
 */
class DismissFuseModelAction(private val fragment: OnlineMobileFragment): (CommonDialog)->Unit {
    fun selectFirstTab(dialog: CommonDialog) {
        dialog.dismiss()
        // Resets the stored fuse mode to the string "0".
        PrefsUtil.putString2("fuseModel","0")
        // Only selects when the layout has children; the !! throws if getTabAt(0) returns null.
        if (fragment.binding.tabLayout.childCount > 0) {
            val tabAt = fragment.binding.tabLayout.getTabAt(0)
            tabAt!!.select()
        }
    }

    /**
     * Lets the action be passed wherever a (CommonDialog) -> Unit is expected.
     */
    override fun invoke(p1: CommonDialog) {
        selectFirstTab(p1)
    }
    
}
