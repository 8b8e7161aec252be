/*
 * Drives two navigation destinations inside a real NavHostFragment. hostWith attaches the host to
 * a plain FragmentActivity and builds a graph by hand: a blank Fragment is destination 1 and the
 * page under test is destination 2. Each test navigates to 2 with arguments and then checks that
 * the page pops back to 1. The edit test listens for the fragment result, changes the text and
 * saves through the toolbar menu. The web test reads the toolbar title and the shadow WebView's
 * last loaded URL, then presses the navigation button.
 */
package hik.common.yyrj.businesscommon

import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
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

/** The text edit page hands the typed text back; the web page loads its address; both return. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditInputFragmentTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity and host.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val host = NavHostFragment()

    /** A nav host whose graph goes from a plain caller (1) to the page under test (2). */
    private fun hostWith(page: Class<out Fragment>): NavController {
        // The context holder and the AppTheme are set before the host is added, so the pages are
        // inflated under that theme.
        AppContextHolder.init(activity.application)
        activity.setTheme(R.style.AppTheme)
        // commitNow attaches the host synchronously, so its navController is available on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(FragmentNavigator.Destination(fragments).apply { id = 1; setClassName(Fragment::class.java.name) })
            addDestination(FragmentNavigator.Destination(fragments).apply { id = 2; setClassName(page.name) })
            setStartDestination(1)
        }
        return nav
    }

    @Test
    fun savingReturnsTheTypedTextToTheCaller() {
        val nav = hostWith(EditInputFragment::class.java)
        var result: String? = null
        // The listener sits on the host's child fragment manager, where the navigated page lives,
        // and is bound to the already started activity, so it fires once the page sets its result.
        host.childFragmentManager.setFragmentResultListener("REQUEST_DATA_KEY", activity) { _, bundle ->
            result = bundle.getString("RESULT_DATA_KEY")
        }
        nav.navigate(2, Bundle().apply {
            putString("title", "Device name"); putString("inputData", "Camera 1"); putString("tip", "Up to 30 bytes")
        })
        // Idling the main looper lets the navigation transaction and the page's view creation run.
        shadowOf(Looper.getMainLooper()).idle()

        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val input = view.findViewById<EditText>(ViewIds.etName)
        assertEquals("Camera 1", input.text.toString())
        assertEquals("Up to 30 bytes", view.findViewById<TextView>(ViewIds.tvTip).text.toString())
        input.setText("Garage camera")
        // Fires the toolbar's save item as if it were tapped; the test then expects the typed text
        // as the result and a pop back to destination 1.
        view.findViewById<MaterialToolbar>(ViewIds.toolbar).menu.performIdentifierAction(ViewIds.toolbar_btn, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Garage camera", result)
        assertEquals(1, nav.currentDestination?.id)
    }

    @Test
    fun theWebPageLoadsItsAddressUnderItsTitleAndGoesBack() {
        val nav = hostWith(WebViewFragment::class.java)
        nav.navigate(2, Bundle().apply { putString("url", "file:///android_asset/help.html"); putString("title", "Help") })
        shadowOf(Looper.getMainLooper()).idle()

        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val toolbar = view.findViewById<MaterialToolbar>(ViewIds.toolbar)
        assertEquals("Help", toolbar.title.toString())
        assertEquals("file:///android_asset/help.html", shadowOf(view.findViewById<WebView>(ViewIds.webView)).lastLoadedUrl)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, nav.currentDestination?.id)
    }
}
