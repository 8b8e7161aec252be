/*
 * Collects the view model's privacy flow, handing each item to a new PrivacyUpdateHandler.
 */
package com.hikvision.thermal

import kotlinx.coroutines.flow.collectLatest

class PrivacyFlowCollector(private val activity: MainActivity) {

    suspend fun collectPrivacy() {
        activity.mainViewModel.getPrivacy().collectLatest { item ->
            PrivacyUpdateHandler(activity).handle(item)
        }
    }
}
