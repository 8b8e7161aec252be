package com.hikvision.album

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.guardExpert.thgStart.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app graph takes the gallery's routes: the Gallery tab to the viewer, the preview's deep link
 * to the viewer after a capture (with and without a file name), the SD-card folders to their
 * contents and previews. Fragment destinations are recorded by a plain navigator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GalleryNavGraphTest {

    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun galleryRoutesReachTheirScreens() {
        val nav = NavController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(RecordingNavigator())
        nav.setGraph(R.navigation.nav_graph_app)

        nav.navigate(R.id.imageManagerFragment)
        nav.navigate(R.id.action_imageManagerFragment_to_albumHorizontalFragment)
        assertEquals(R.id.albumHorizontalFragment, nav.currentDestination?.id)

        nav.navigate(Uri.parse("navGraphApp://albumHorizontalForPreviewFragment/F2Preview/\$20261216081500"))
        assertEquals(R.id.albumHorizontalForPreviewFragment, nav.currentDestination?.id)
        assertEquals("F2Preview", nav.currentBackStackEntry?.arguments?.getString("fromType"))
        assertEquals("\$20261216081500", nav.currentBackStackEntry?.arguments?.getString("albumName"))
        nav.navigate(Uri.parse("navGraphApp://albumHorizontalForPreviewFragment/F1Preview/"))
        assertEquals("F1Preview", nav.currentBackStackEntry?.arguments?.getString("fromType"))

        nav.navigate(R.id.fendeTroFolderListFragment)
        nav.navigate(R.id.folderDetail)
        assertEquals(R.id.get_remote_content, nav.currentDestination?.id)
        nav.navigate(R.id.PreView)
        assertEquals(R.id.PreView, nav.currentDestination?.id)
    }
}
