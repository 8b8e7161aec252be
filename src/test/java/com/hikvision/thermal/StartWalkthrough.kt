package com.hikvision.thermal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.guardExpert.thgStart.R
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the app from its manifest as a first run, walks splash →
 * consent (agree) → guide → device home, saves a picture of each screen under target/start-screens/
 * and prints each screen's visible texts.
 *
 *     mvn -B test -Dtest=StartWalkthrough
 *
 * Its name does not match surefire's default test patterns, so `mvn verify` does not run it: it
 * uses the native graphics mode, which is another Robolectric configuration than the tests'.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartWalkthrough {

    private val outDir = File("target/start-screens")

    @Test
    fun walk() {
        outDir.mkdirs()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()

        show(activity, "1-splash")
        idleFor(1000)
        show(activity, "2-consent")
        activity.findViewById<View>(R.id.agree).performClick()
        idleFor(0)
        show(activity, "3-guide")
        activity.findViewById<View>(R.id.skip).performClick()
        idleFor(0)
        show(activity, "4-device-home")
    }

    private fun idleFor(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(activity: MainActivity, name: String) {
        val navHost = activity.supportFragmentManager
            .findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment
        val destination = navHost.navController.currentDestination
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(outDir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("== $name: ${destination?.label ?: activity.resources.getResourceEntryName(destination!!.id)} -> ${file.path}")
        visibleTexts(root).forEach { println("   $it") }
    }

    private fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val texts = ArrayList<String>()
        if (view is TextView && !view.text.isNullOrBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) texts.addAll(visibleTexts(view.getChildAt(i)))
        }
        return texts
    }
}
