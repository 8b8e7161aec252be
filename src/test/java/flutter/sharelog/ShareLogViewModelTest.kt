/*
 * Builds an export tree for project P under a temporary folder, with today's log, a log dated long
 * ago and a crash file, then asks ShareLogViewModel to zip a problem report with the additional
 * logs. The view model reports completion through its events LiveData, so the test observes it and
 * polls until a value arrives. The zip is then opened with ModelFiles' log password, extracted,
 * and its file names are checked: recent logs and crash files go in, the old-dated log stays out.
 */
package flutter.sharelog

import app.context2.AppContextHolder
import app.thermal2.ModelFiles
import app.thermal2.ThermalSettings
import app.thermal2.TokenStore
import com.dalsabex.viewer.ui.waitUntil
import net.lingala.zip4j.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareLogViewModelTest {

    @Test
    fun aProblemReportAndTheRecentLogsAreZippedWithTheLogPassword() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        TokenStore.init(RuntimeEnvironment.getApplication())
        val export = Files.createTempDirectory("export").toFile()
        ThermalSettings.exportPath = export.path
        ThermalSettings.projectName = "P"
        // Log names start with a yyyyMMdd date, so today's file counts as recent while
        // 20000101_old.log lies far outside any recent window.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        File(export, "P/logs").mkdirs()
        File(export, "P/logs/${today}_app.log").writeText("log line")
        File(export, "P/logs/20000101_old.log").writeText("too old")
        File(export, "P/crashs").mkdirs()
        File(export, "P/crashs/crash.txt").writeText("stack")

        val vm = ShareLogViewModel()
        var done: Boolean? = null
        // getContentIfNotHandled hands the event's value out once; done stays null until the zip
        // job reports, which is what waitUntil polls on.
        vm.events.observeForever { done = it.getContentIfNotHandled() }
        vm.zipFiles(mapOf("diagnosticPage" to false, "additionalLog" to true, "issueDesc" to "the image freezes"))
        waitUntil("the zip") { done != null }
        assertEquals(true, done)
        assertTrue(vm.reportText, vm.reportText.contains("the image freezes"))
        assertTrue(vm.zipPath, vm.zipPath.endsWith("_Android_Normal.zip"))

        // The archive is opened with the log password; isEncrypted then confirms that a password
        // was in fact applied.
        val zip = ZipFile(vm.zipPath, ModelFiles.getLogPassword().toCharArray())
        assertTrue(zip.isEncrypted)
        val out = Files.createTempDirectory("out").toFile()
        zip.extractAll(out.path)
        val names = out.walk().filter { it.isFile }.map { it.name }.toList()
        assertTrue(names.toString(), names.contains("${today}_app.log") && names.contains("crash.txt"))
        assertTrue(names.toString(), "20000101_old.log" !in names)
    }
}
