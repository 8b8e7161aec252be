package hik.common.yyrj.businesscommon

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.context2.AppContextHolder
import app.thermal2.ViewIds
import com.google.android.material.appbar.MaterialToolbar
import com.guardExpert.thgStart.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The text edit page shows the old value, and saving hands the typed text back and returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditInputFragmentTest {

    @Test
    fun savingReturnsTheTypedTextToTheCaller() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContextHolder.init(activity.application)
        activity.setTheme(R.style.AppTheme)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(FragmentNavigator.Destination(fragments).apply { id = 1; setClassName(Fragment::class.java.name) })
            addDestination(FragmentNavigator.Destination(fragments).apply { id = 2; setClassName(EditInputFragment::class.java.name) })
            setStartDestination(1)
        }
        var result: String? = null
        host.childFragmentManager.setFragmentResultListener("REQUEST_DATA_KEY", activity) { _, bundle ->
            result = bundle.getString("RESULT_DATA_KEY")
        }
        nav.navigate(2, Bundle().apply {
            putString("title", "Device name"); putString("inputData", "Camera 1"); putString("tip", "Up to 30 bytes")
        })
        shadowOf(Looper.getMainLooper()).idle()

        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val input = view.findViewById<EditText>(ViewIds.etName)
        assertEquals("Camera 1", input.text.toString())
        assertEquals("Up to 30 bytes", view.findViewById<TextView>(ViewIds.tvTip).text.toString())
        input.setText("Garage camera")
        view.findViewById<MaterialToolbar>(ViewIds.toolbar).menu.performIdentifierAction(ViewIds.toolbar_btn, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Garage camera", result)
        assertEquals(1, nav.currentDestination?.id)
    }
}
