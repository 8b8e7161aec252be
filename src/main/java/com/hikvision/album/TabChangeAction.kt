/*
 * Tab switch handler that saves the report type, hides the detail view, logs the tab click, pushes
 * the report type to the fragment's dialog view model and clears select-all.
 */
package com.hikvision.album

import analytics.MediaEvents
import app.media.PrefsUtil
import app.thermal3.FragmentDialogHelper
import kotlin.jvm.internal.Ref

internal class TabChangeAction(private val reportType: Ref.IntRef, private val fragment: ImageManagerFragment) : (Int) -> Unit {
    override fun invoke(tab: Int) {
        when (tab) {
            2 -> {
                // Tab 2 writes 3 into the shared IntRef before saving, so other holders of the ref
                // see the new value.
                reportType.element = 3
                PrefsUtil.putInt2("reportType", reportType.element)
                fragment.setDetailShowing(false)
                MediaEvents.clickMediaReport("Tab", "HISTORY")
                FragmentDialogHelper.fragmentViewModel(fragment).setPair(Pair(reportType.element, true))
                fragment.mManagerListViewModel.selectAllState.value = false
            }
            1 -> {
                // Tab 1 saves whatever value the ref already holds; other tab numbers do nothing.
                PrefsUtil.putInt2("reportType", reportType.element)
                fragment.setDetailShowing(false)
                MediaEvents.clickMediaReport("Tab", "NORMAL")
                FragmentDialogHelper.fragmentViewModel(fragment).setPair(Pair(reportType.element, true))
                fragment.mManagerListViewModel.selectAllState.value = false
            }
        }
    }

}
