/*
 * Sets a layout and places an OnlineMobileFragment in its fragment container when the activity is
 * created.
 */
package com.dalsabex.viewer.hikmob.presentation.offline

import android.os.Bundle
import app.resources.ids.LargeIdConstants
import app.resources.ids.LayoutIds
import com.dalsabex.viewer.hikmob.presentation.online.OnlineMobileFragment
import hik.common.yyrj.businesscommon.BaseActivity

class ThermalOfflineActivity : BaseActivity() {
    private val capturePath =
        "/storage/emulated/0/thermal/capture/2019-09-16/I_20190916102249771_E_O_$20190916102249771.raw"
    private val captureFileName = "I_20190916102249771_E_O_$20190916102249771.raw"

    /**
     * Runs on every creation, including re-creation after a configuration change, so the replace
     * below swaps out any restored fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain com.dalsabex.viewer.R.id.fragmentContainer, which the transaction below
        // targets.
        setContentView(LayoutIds.thermalOfflineLayout)
        // commit is asynchronous, so the fragment is not yet attached when this line returns.
        supportFragmentManager.beginTransaction()
            .replace(com.dalsabex.viewer.R.id.fragmentContainer, OnlineMobileFragment())
            .commit()
    }

}
