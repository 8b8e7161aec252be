/*
 * Do-nothing Callback: onStart and onStop are empty, so passing it ignores both events.
 */
package com.dalsabex.viewer.ui.upgrade

import hik.common.businesscommon.utils.Callback

class EmptyUpgradeListener: Callback {
    override fun onStart() {
    }

    override fun onStop() {
    }
}
