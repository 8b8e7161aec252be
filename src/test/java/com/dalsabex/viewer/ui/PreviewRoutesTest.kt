package com.dalsabex.viewer.ui

import android.content.Context
import android.os.Looper
import com.dalsabex.viewer.ui.menu.first.FirMenuView
import com.dalsabex.viewercommon.data.bean.PseudoBean
import com.guardExpert.thgStart.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** From the USB preview: the palette list's custom entry opens the palette editor, the dual-light image the alignment; both return. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreviewRoutesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stopStream() = StopStreamPreviewAction() // the preview's stream runs on past the test otherwise

    @Test
    fun customPaletteOpensTheEditorAndBackReturns() {
        val (host, preview) = openUsbPreview(context)
        // The custom entry as the palette list hands it on (its listener is the preview's).
        ReflectionHelpers.getField<(PseudoBean) -> Unit>(preview.binding.smvPseudo, "onValriRelSelectedListener")
            .invoke(PseudoBean(0, "Custom", 9777))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.colorfulFragment, host.navController.currentDestination?.id)
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.previewFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun dualLightImageOpensTheAlignmentAndCancelReturns() {
        val (host, preview) = openUsbPreview(context)
        ReflectionHelpers.getField<FirMenuView.MenuClickListener>(preview.binding.firMenuView, "menuClickListener")
            .onHmvImageChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fuseFragment, host.navController.currentDestination?.id)
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<android.view.View>(R.id.tvCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.previewFragment, host.navController.currentDestination?.id)
    }
}
