/*
 * A base fragment that hides the bottom navigation, through the view model returned by
 * fragmentViewModel(), once its view is created. It also gives subclasses applySystemUi to push
 * status-bar and navigation-bar settings through the same view model.
 */
package app.thermal2

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.thermal3.fragmentViewModel
import hik.common.yyrj.businesscommon.data.SystemUI

// 支持在Fragment中配置系统UI的基类。
open class SystemUiFragment : Fragment() {

    protected fun applySystemUi(
        statusBarColor: Int,
        fitSystemUI: Boolean,
        navigationBarColor: Int = Color.WHITE,
        lightStatusBars: Boolean = true,
        lightNavigationBars: Boolean = true
    ) {
        // The SystemUI constructor takes the navigation bar colour second and fitSystemUI third,
        // which differs from this method's parameter order.
        val systemUi = SystemUI(
            statusBarColor,
            navigationBarColor,
            fitSystemUI,
            lightStatusBars,
            lightNavigationBars
        )

        fragmentViewModel().setSystemUi(systemUi)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentViewModel().setBottomNavVisible(false)
    }
}
