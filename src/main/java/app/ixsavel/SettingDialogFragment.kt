/*
 * Shows the settings layout as a dialog using BaseDialogFragment's window setup: size, background
 * and key handling follow the base defaults, and the area behind is dimmed at 0.5.
 */
package app.ixsavel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.BaseDialogFragment
import app.resources.ids.LayoutIds

class SettingDialogFragment : BaseDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            LayoutIds.settingDialogFragment,
            container,
            false
        )
        return view
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun onStart() {
        super.onStart()
    }
}
