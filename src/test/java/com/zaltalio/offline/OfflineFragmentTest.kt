package com.zaltalio.offline

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.themedActivity
import app.dialog4.InputRangeDialog
import app.media2.ScopedStorage
import app.sensor.RadiometricPicture
import com.dalsabex.viewer.ui.tapAtItsCentre
import com.dalsabex.viewer.ui.upgrade.appGraphFromPlainHome
import com.dalsabex.viewer.ui.waitUntil
import com.guardExpert.thgStart.R
import com.hikvision.thermal.ui.device.screen
import com.zaltalio.offline.menu.MenuOptions
import com.zaltalio.offline.menu.OfflineMenu
import com.zaltalio.offline.widget.OfflineAgcView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import kotlin.math.abs

/**
 * The analysis of a radiometric picture that the test saves in the gallery's capture folder,
 * opened the way the gallery viewer opens it (actionToAnalysis with its FILE_PATH).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineFragmentTest {
    private lateinit var activity: FragmentActivity
    private lateinit var host: NavHostFragment
    private lateinit var picture: File

    @Before
    fun savePicture() {
        activity = themedActivity(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        app.context2.AppContextHolder.init(activity.application)
        ScopedStorage.instance.setContext(activity.application)
        picture = File(ScopedStorage.instance.getCaptureDirForDate("2026-12-16"), "IMG_20261216081500.jpg")
        picture.parentFile!!.mkdirs()
        // a 20 °C scene warming to the right, with an 80 °C spot at (12, 3)
        RadiometricPicture.save(picture, 16, 12, { x, y -> if (x == 12 && y == 3) 80f else 20f + x })
    }

    private fun openAnalysis(
        navigate: (androidx.navigation.NavController) -> Unit = {
            it.navigate(R.id.actionToAnalysis, Bundle().apply { putString("FILE_PATH", picture.path) })
        }
    ): OfflineFragment {
        host = appGraphFromPlainHome(activity) // a plain page stands for the gallery viewer, where the analysis action starts
        navigate(host.navController)
        waitUntil("analysis") { host.childFragmentManager.primaryNavigationFragment is OfflineFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as OfflineFragment
        waitUntil("picture") { fragment.binding.thermalImage.drawable != null && fragment.binding.finish.isEnabled }
        return fragment
    }

    private fun pixel(fragment: OfflineFragment, x: Int, y: Int) =
        (fragment.binding.thermalImage.drawable as BitmapDrawable).bitmap.getPixel(x, y)

    @Test
    fun analysisShowsThePictureAndItsHottestPoint() {
        val fragment = openAnalysis()
        assertEquals(R.id.offlineFragment, host.navController.currentDestination?.id)
        assertEquals(80f, fragment.viewModel.highestPoint.temperature, 0.1f)
        assertEquals(20f, fragment.viewModel.lowestPoint.temperature, 0.1f)
        // white hot: the spot is the brightest pixel, the cold edge the darkest
        assertEquals(Color.WHITE, pixel(fragment, 12, 3))
        assertEquals(Color.BLACK, pixel(fragment, 0, 0))
    }

    @Test
    fun deviceAlbumRouteOpensTheSamePicture() {
        // the device album's route: the folder with its slashes as backslashes, then the name
        val route = app.thermal2.RouteConfig.getOfflineRoute() + "/" +
                picture.parent!!.replace("/", "\\") + "/" + picture.name
        val fragment = openAnalysis { it.navigate(android.net.Uri.parse(route)) }
        assertEquals(80f, fragment.viewModel.highestPoint.temperature, 0.1f)
    }

    @Test
    fun highAlarmColoursOnlyWhatIsAboveItsThreshold() {
        val fragment = openAnalysis()
        val high = MenuOptions.alarmOptions(activity).first { it.type == OfflineMenu.MenuType.ALARM_HIGH }
        fragment.binding.secondMenu.onAlarmMenuClickListener!!.invoke(high)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("alarm") as InputRangeDialog
        dialog.requireView().findViewById<TextView>(R.id.min_text).text = "30"
        dialog.requireView().findViewById<TextView>(R.id.max_text).text = "34"
        dialog.requireView().findViewById<TextView>(R.id.confirm).apply { assertTrue(isShown); assertEquals(activity.getString(R.string.Confirm), text.toString()) }.performClick()
        waitUntil("alarm colour") { pixel(fragment, 12, 3) == Color.RED }
        assertEquals(Color.RED, pixel(fragment, 12, 3))   // 80 °C
        assertEquals(Color.RED, pixel(fragment, 15, 0))   // 35 °C
        assertNotEquals(Color.RED, pixel(fragment, 14, 0)) // 34 °C
    }

    /** From the app's start, the gallery's capture as the app saves it (.raw, of [emissivity]), opened by the viewer in the analysis. */
    private fun analysisFromTheAppsStart(emissivity: Float = 1f, beforeGallery: (com.hikvision.thermal.MainActivity) -> Unit = {}): Pair<com.hikvision.thermal.MainActivity, OfflineFragment> {
        RadiometricPicture.save(File(picture.parentFile, "IMG_20261216090000.raw"), 16, 12, { x, _ -> 20f + x }, emissivity)
        val (main, viewer) = com.hikvision.album.pdf.openGalleryViewer(3, beforeGallery = beforeGallery)
        com.hikvision.album.pdf.idle(1000)
        viewer.binding.editBtn.apply { assertTrue(isShown) }.performClick()
        waitUntil("analysis") { (main.screen as? OfflineFragment)?.binding?.finish?.isEnabled == true }
        return main to main.screen as OfflineFragment
    }

    /** The analysis's alarm menu, its high alarm, [min] … [max] typed in its dialog and confirmed; the dialog's view. */
    private fun confirmHighAlarm(main: com.hikvision.thermal.MainActivity, fragment: OfflineFragment, min: String, max: String): View {
        tapItem(fragment.binding.firstMenu, MenuOptions.previewOptions(main).indexOfFirst { it.type == OfflineMenu.MenuType.ALARM })
        Thread.sleep(600) // the alarm menu takes no tap in its first half second
        tapItem(fragment.binding.secondMenu.findViewWithTag(OfflineMenu.MenuType.ALARM),
            MenuOptions.alarmOptions(main).indexOfFirst { it.type == OfflineMenu.MenuType.ALARM_HIGH })
        waitUntil("alarm dialog") { fragment.childFragmentManager.findFragmentByTag("alarm")?.isResumed == true }
        val dialog = fragment.childFragmentManager.findFragmentByTag("alarm")!!.requireView()
        dialog.findViewById<TextView>(R.id.min_text).text = min
        dialog.findViewById<TextView>(R.id.max_text).text = max
        dialog.findViewById<TextView>(R.id.confirm).apply { assertTrue(isShown) }.performClick()
        return dialog
    }

    /** From the app's start, the gallery's picture in the analysis: a high alarm above its range is refused with a tip that gives the range. */
    @Test
    @Config(application = com.hikvision.thermal.AppApplication::class)
    fun anAlarmOutsideItsRangeShowsTheBoundsInTheTip() {
        val (main, fragment) = analysisFromTheAppsStart()
        val dialog = confirmHighAlarm(main, fragment, "30", "600")
        val tip = dialog.findViewById<TextView>(R.id.description).apply { assertTrue(isShown) }.text.toString()
        assertEquals(tip, listOf("-20", "550"), Regex("-?\\d+").findAll(tip).map { it.value }.toList())
    }

    /** From the app's start, with °F chosen in the settings (as their Flutter page stores it): a high alarm of 86 … 93 °F (30 … 33.9 °C) colours only what is above 33.9 °C. */
    @Test
    @Config(application = com.hikvision.thermal.AppApplication::class)
    fun aHighAlarmSetInFahrenheitColoursWhatIsAboveIt() {
        val (main, fragment) = analysisFromTheAppsStart { home ->
            // the Setting tab's Flutter page, where °F is chosen
            home.findViewById<View>(R.id.BottomNavItemSettings).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            flutter.setting.dart("setting.changeTemperatureUnit", mapOf("temperatureUnit" to "1"))
        }
        confirmHighAlarm(main, fragment, "86", "93")
        waitUntil("alarm colour") { pixel(fragment, 15, 0) == Color.RED }
        assertEquals(Color.RED, pixel(fragment, 14, 0))    // 34 °C
        assertNotEquals(Color.RED, pixel(fragment, 13, 0)) // 33 °C
    }

    /** From the app's start: the palette menu opens, and Black hot tapped in it turns the picture's coldest column white and its warmest black. */
    @Test
    @Config(application = com.hikvision.thermal.AppApplication::class)
    fun aPaletteTappedRecoloursThePicture() {
        val (main, fragment) = analysisFromTheAppsStart()
        assertEquals(Color.BLACK, pixel(fragment, 0, 0))
        tapItem(fragment.binding.firstMenu, MenuOptions.previewOptions(main).indexOfFirst { it.type == OfflineMenu.MenuType.PSEUDO })
        tapItem(fragment.binding.secondMenu.findViewWithTag(OfflineMenu.MenuType.PSEUDO),
            MenuOptions.paletteOptions(main).indexOfFirst { it.type == OfflineMenu.MenuType.PSEUDO_BLACK_HOT })
        waitUntil("black hot") { pixel(fragment, 0, 0) == Color.WHITE }
        assertEquals(Color.BLACK, pixel(fragment, 15, 0))
    }

    /** From the app's start: Manu's bar spans the picture's 20 … 35 °C; its upper cursor dragged to the middle whitens what is above it. */
    @Test
    @Config(application = com.hikvision.thermal.AppApplication::class)
    fun aManuDragRecoloursThePicture() {
        val (main, fragment) = analysisFromTheAppsStart()
        tapItem(fragment.binding.firstMenu, MenuOptions.previewOptions(main).indexOfFirst { it.type == OfflineMenu.MenuType.AGC })
        val agc = fragment.binding.secondMenu.findViewWithTag<ViewGroup>(OfflineMenu.MenuType.AGC)
        tapItem(agc.children.filterIsInstance<RecyclerView>().first(), MenuOptions.agcOptions(main).indexOfFirst { it.type == OfflineMenu.MenuType.AGC_MANU })
        val bar = agc.children.filterIsInstance<OfflineAgcView>().first()
        val ruler = bar.children.first { it is hik.common.yyrj.uicommon.widget.RulerView }
        waitUntil("Manu's bar") { ruler.isShown && ruler.width > 0 && texts(bar).containsAll(listOf("20", "35")) }
        val grey = pixel(fragment, 10, 0) // 30 °C
        // the upper cursor at the ruler's right end, dragged to its middle (27.5 °C)
        val at = IntArray(2).also(bar::getLocationInWindow)
        val y = at[1] + ruler.top + ruler.height / 2f
        val from = at[0] + ruler.right - 1f
        val to = at[0] + ruler.left + ruler.width / 2f
        (listOf(MotionEvent.ACTION_DOWN to from) + (1..4).map { MotionEvent.ACTION_MOVE to from + (to - from) * it / 4 } + (MotionEvent.ACTION_UP to to))
            .forEach { (action, x) -> bar.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)) }
        waitUntil("manual range") { pixel(fragment, 10, 0) == Color.WHITE }
        assertNotEquals(Color.WHITE, grey)
        assertEquals(Color.BLACK, pixel(fragment, 0, 0))
    }

    /** The parameters' emissivity item tapped: the emissivity sheet's list and its Confirm. */
    private fun emissivitySheet(main: FragmentActivity, fragment: OfflineFragment): Pair<RecyclerView, View> {
        paramItem(main, fragment, OfflineMenu.MenuType.PARAM_EMISSIVITY)
        waitUntil("emissivity sheet") { fragment.childFragmentManager.findFragmentByTag("emissivity")?.isResumed == true }
        val sheet = (fragment.childFragmentManager.findFragmentByTag("emissivity") as DialogFragment).requireView()
        val list = sheet.findViewById<RecyclerView>(R.id.list)
        waitUntil("rows") { list.findViewHolderForAdapterPosition(0) != null }
        return list to sheet.findViewById(R.id.confirm)
    }

    /** The highest reading that the analysis shows (under its label). */
    private fun shownHighest(fragment: OfflineFragment) =
        texts(fragment.binding.tempInfo).let { it[it.indexOf(activity.getString(R.string.PreviewTempHighest)) + 3] }

    /** The readings shown for a tool (its label, then highest, lowest, average). */
    private fun shownTool(fragment: OfflineFragment, name: String) =
        texts(fragment.binding.tempInfo).let { it.drop(it.indexOf(name)).take(4) }

    /** From the app's start: Wood (0.85) chosen in the emissivity sheet of a picture taken at 1.00 raises the shown highest reading, and a box's and a line's. */
    @Test
    @Config(application = com.hikvision.thermal.AppApplication::class)
    fun aChosenEmissivityChangesTheShownHighestReading() {
        val (main, fragment) = analysisFromTheAppsStart()
        val before = shownHighest(fragment)
        assertEquals(35f, before.toFloat(), 0.1f)
        addTools(fragment, mapOf(OfflineMenu.MenuType.TEMP_RECT to "R1", OfflineMenu.MenuType.TEMP_LINE to "L1"))
        val tools = listOf("R1", "L1").map { shownTool(fragment, it) }
        val (list, confirm) = emissivitySheet(main, fragment)
        tapAtItsCentre(list.findViewHolderForAdapterPosition(main.resources.getStringArray(R.array.EmissivityArray).indexOf("Wood"))!!.itemView)
        tapAtItsCentre(confirm)
        // 35 °C seen through 0.85 with a 20 °C reflection: ((308.15^4 - 0.15 * 293.15^4) / 0.85)^(1/4) K = 37.4 °C
        waitUntil("new reading") { shownHighest(fragment) != before }
        assertEquals(37.4f, shownHighest(fragment).toFloat(), 0.1f)
        // each of the box's and the line's readings (all above the 20 °C reflection) rises too
        tools.forEach { was -> shownTool(fragment, was[0]).let { now -> assertTrue("$was $now", (1..3).all { now[it].toFloat() > was[it].toFloat() }) } }
    }

    /** From the app's start: the emissivity sheet of a picture taken at 0.90 opens on 0.90, and its Confirm without a choice keeps it. */
    @Test
    @Config(application = com.hikvision.thermal.AppApplication::class)
    fun theEmissivitySheetOpensOnThePicturesValueAndConfirmKeepsIt() {
        val (main, fragment) = analysisFromTheAppsStart(0.9f)
        val highest = shownHighest(fragment)
        val (list, confirm) = emissivitySheet(main, fragment)
        val custom = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("0.90", custom.findViewById<TextView>(R.id.customEmissivityValue).text.toString())
        assertTrue(custom.findViewById<View>(R.id.isSelected).isSelected)
        tapAtItsCentre(confirm)
        waitUntil("measured again") { fragment.binding.finish.isEnabled && fragment.childFragmentManager.findFragmentByTag("emissivity") == null }
        assertEquals(0.9f, fragment.viewModel.analyzerInfoPic.emissivity, 0.001f)
        assertEquals(highest, shownHighest(fragment))
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /** The first menu's temperature item shows its tools; a tap on each (the point, then the box), till their readings show under their names. */
    private fun addTools(
        fragment: OfflineFragment,
        named: Map<OfflineMenu.MenuType, String> = mapOf(OfflineMenu.MenuType.TEMP_POINT to "P1", OfflineMenu.MenuType.TEMP_RECT to "R1")
    ) {
        tapItem(fragment.binding.firstMenu, MenuOptions.previewOptions(activity).indexOfFirst { it.type == OfflineMenu.MenuType.TEMP })
        val tools = fragment.binding.secondMenu.findViewWithTag<RecyclerView>(OfflineMenu.MenuType.TEMP)
        val options = MenuOptions.tempOptions(activity, true)
        named.keys.forEach { type -> tapItem(tools, options.indexOfFirst { it.type == type }) }
        waitUntil("$named") { texts(fragment.binding.tempInfo).containsAll(named.values) }
    }

    @Test
    fun aPointAndABoxShowTheirTemperatures() {
        val fragment = openAnalysis()
        addTools(fragment)
        val shown = texts(fragment.binding.tempInfo)
        // the point at the picture's centre (column 8: 28 °C); the box around it (columns 6 to 10): highest, lowest, average
        assertEquals(listOf("P1", "27.9"), shown.drop(shown.indexOf("P1")).take(2))
        assertEquals(listOf("R1", "29.9", "25.9", "27.9"), shown.drop(shown.indexOf("R1")).take(4))
    }

    /** From the app's start, at a phone's density: box R1 dragged right (warmer) keeps its row after the lift, with higher readings; a tap at its label deletes it and its row. */
    @Test
    @Config(application = com.hikvision.thermal.AppApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
    fun aDraggedBoxKeepsItsRowAndATapAtItsLabelDeletesIt() {
        val (_, fragment) = analysisFromTheAppsStart()
        addTools(fragment, mapOf(OfflineMenu.MenuType.TEMP_RECT to "R1"))
        val before = shownTool(fragment, "R1")
        val box = fragment.binding.songokuContainer.children.first { it.javaClass.simpleName == "RuleBox" }
        val at = IntArray(2).also(box::getLocationInWindow)
        val (x, y) = at[0] + box.width / 2f to at[1] + box.height / 2f
        (listOf(MotionEvent.ACTION_DOWN to x) + (1..4).map { MotionEvent.ACTION_MOVE to x + box.width * it / 8f } + (MotionEvent.ACTION_UP to x + box.width / 2f))
            .forEach { (action, to) -> box.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, to, y, 0)) }
        waitUntil("R1's row with new readings after the lift") { "R1" in texts(fragment.binding.tempInfo) && shownTool(fragment, "R1") != before }
        val after = shownTool(fragment, "R1")
        assertTrue("$before $after", (1..3).all { after[it].toFloat() > before[it].toFloat() })
        tapAtItsCentre(fragment.binding.songokuContainer.children.first { it is TextView && it.text == "R1" && it.isShown })
        waitUntil("R1 deleted") { "R1" !in texts(fragment.binding.tempInfo) }
        assertTrue(box.parent == null)
    }

    /** A tap on a menu's item, once the menu shows it. */
    private fun tapItem(menu: RecyclerView, position: Int) {
        menu.scrollToPosition(position)
        waitUntil("menu item $position") { menu.isShown && menu.findViewHolderForAdapterPosition(position) != null }
        menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun save(fragment: OfflineFragment, choice: Int) {
        fragment.binding.finish.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("save") as DialogFragment
        dialog.requireView().findViewById<TextView>(choice).performClick()
        waitUntil("leave") { host.navController.currentDestination?.id != R.id.offlineFragment }
    }

    /** The centres and sizes of the point and box views over the picture. */
    private fun places(fragment: OfflineFragment) = fragment.binding.songokuContainer.let { c ->
        (0 until c.childCount).map { c.getChildAt(it) }.filter { it.javaClass.simpleName in listOf("OfflinePointView", "RuleBox") }
            .map { listOf(it.javaClass.simpleName, it.left + it.width / 2, it.top + it.height / 2, it.width, it.height) }
    }

    @Test
    fun aSavedPointAndBoxComeBackInPlaceWithTheirReadings() {
        val fragment = openAnalysis()
        // the 16 x 12 picture keeps its aspect
        fragment.binding.thermalImage.run { assertEquals(16f / 12, width.toFloat() / height, 0.01f) }
        addTools(fragment)
        val shown = texts(fragment.binding.tempInfo)
        val placed = places(fragment)
        save(fragment, R.id.cover)
        val again = openAnalysis()
        waitUntil("both again") { texts(again.binding.tempInfo).containsAll(listOf("P1", "R1")) }
        assertEquals(shown, texts(again.binding.tempInfo))
        // in place and of their size, to a pixel of the picture (where the rules are kept)
        val pixel = again.binding.songokuContainer.width / 16
        val after = places(again)
        assertEquals(placed.map { it[0] }, after.map { it[0] })
        assertTrue("$placed $after", placed.zip(after).all { (a, b) -> (1..4).all { abs(a[it] as Int - b[it] as Int) <= pixel } })
        // nothing changed: Close leaves without asking
        assertTrue(again.binding.cancel.isShown)
        again.binding.cancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(R.id.offlineFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun saveCoverRewritesThePictureAndLeaves() {
        val before = picture.readBytes()
        save(openAnalysis(), R.id.cover)
        assertNotEquals(R.id.offlineFragment, host.navController.currentDestination?.id)
        val after = picture.readBytes()
        assertTrue(!before.contentEquals(after))
        // still a radiometric picture: it opens again with the same temperatures
        assertEquals(80f, openAnalysis().viewModel.highestPoint.temperature, 0.1f)
    }

    @Test
    fun saveAsKeepsThePictureAndAddsANewOne() {
        val before = picture.readBytes()
        val captures = ScopedStorage.instance.getCaptureDirForDate("2026-12-16").parentFile!!
        val count = captures.walk().count { it.isFile }
        save(openAnalysis(), R.id.save_as)
        assertTrue(before.contentEquals(picture.readBytes()))
        assertTrue(captures.walk().count { it.isFile } > count)
    }

    /** From the app's start: Distance 50 m confirmed for a picture taken at 0 m raises the shown highest reading (35 °C, seen through the air at the picture's ambient 0 °C). */
    @Test
    @Config(application = com.hikvision.thermal.AppApplication::class)
    fun aFarDistanceRaisesTheShownHighestReading() {
        val (main, fragment) = analysisFromTheAppsStart()
        val before = shownHighest(fragment)
        paramItem(main, fragment, OfflineMenu.MenuType.PARAM_DISTANCE)
        waitUntil("distance dialog") { fragment.childFragmentManager.findFragmentByTag("distance")?.isResumed == true }
        val dialog = fragment.childFragmentManager.findFragmentByTag("distance")!!.requireView()
        dialog.findViewById<TextView>(R.id.value_text).text = "50"
        dialog.findViewById<TextView>(R.id.confirm).apply { assertTrue(isShown) }.performClick()
        waitUntil("new reading") { shownHighest(fragment) != before }
        assertTrue("$before ${shownHighest(fragment)}", shownHighest(fragment).toFloat() > before.toFloat())
    }

    /** From the app's start: a distance above its range, refused at Confirm, can be confirmed once the minus button has brought it back into the range. */
    @Test
    @Config(application = com.hikvision.thermal.AppApplication::class)
    fun aDistanceRefusedAboveItsRangeCanBeConfirmedOnceSteppedBack() {
        val (main, fragment) = analysisFromTheAppsStart()
        paramItem(main, fragment, OfflineMenu.MenuType.PARAM_DISTANCE)
        waitUntil("distance dialog") { fragment.childFragmentManager.findFragmentByTag("distance")?.isResumed == true }
        val dialog = fragment.childFragmentManager.findFragmentByTag("distance")!!.requireView()
        dialog.findViewById<TextView>(R.id.value_text).text = "10000"
        val confirm = dialog.findViewById<TextView>(R.id.confirm).apply { performClick() }
        assertFalse(confirm.isEnabled)
        val minus = dialog.findViewById<View>(R.id.decrease).apply { assertTrue(isShown) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { minus.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        assertTrue(confirm.isEnabled)
    }

    /** The parameters menu opened from the first menu, and its item of [type] tapped. */
    private fun paramItem(main: FragmentActivity, fragment: OfflineFragment, type: OfflineMenu.MenuType) {
        tapItem(fragment.binding.firstMenu, MenuOptions.previewOptions(main).indexOfFirst { it.type == OfflineMenu.MenuType.PARAM })
        Thread.sleep(600) // the parameters menu takes no tap in its first half second
        tapItem(fragment.binding.secondMenu.findViewWithTag(OfflineMenu.MenuType.PARAM), MenuOptions.paramOptions(main).indexOfFirst { it.type == type })
    }
}
