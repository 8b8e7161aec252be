/*
 * String callback that ignores its argument and clears the cache on the fragment's view model.
 */
package com.dalsabex.viewer.ui.upgrade

class SubmitViewModelHandler(private val fragment: DeviceUpgradeOnlineFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.viewModel.clearCache()
    }
}
