/*
 * On each invoke, logs which save type was picked, then sets the rule container's cover state and
 * refreshes it.
 */
package com.zaltalio.offline

import analytics.TrackerProvider
import android.os.Bundle

internal class SaveTypeCallback(private val fragment: OfflineFragment) : (Boolean) -> Unit {
    override fun invoke(aBoolean: Boolean) {
        // true is tracked as "Cover" and false as "SaveAs" under the SaveType key.
        TrackerProvider.getTracker().trackEvent(
            "Offline_ImageSave_Type",
            Bundle().apply { putString("SaveType", if (aBoolean) "Cover" else "SaveAs") }
        )
        // setViewCover runs before refreshRuleContainer so the refresh sees the new cover
        // state.
        val ruleContainer = fragment.binding.songokuContainer
        fragment.setViewCover(ruleContainer, aBoolean)
        fragment.refreshRuleContainer()
    }
}
