package com.hikvision.album.pdf

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import app.media2.ScopedStorage
import app.report.model.PdFileInfo
import com.guardExpert.thgStart.R
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.PdfDocumentStandIn

private fun block(type: Int, size: Int, fill: ByteBuffer.() -> Unit) =
    ByteBuffer.allocate(8 + size).order(ByteOrder.LITTLE_ENDIAN).putInt(type).putInt(size).apply(fill).array()

private fun ByteBuffer.text(s: String, n: Int) = put(s.toByteArray().copyOf(n))

/** A PD picture: two detections (20-40 kHz), 1024 samples of a 30 kHz tone at 96 kHz, one PRPD frame of three pulses. */
internal fun pdPicture(): ByteArray {
    val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    val blocks = listOf(
        block(1, 89) { text("AC-PD1", 32); text("SN0123456789", 48); put(0); putInt(0); putInt(1797411600) },
        block(4, 292) {
            put(ByteArray(11)); put(2)
            repeat(2) { put(0); putInt(40000); putInt(20000); putInt(it); put(ByteArray(97)); putFloat(3f); putFloat(110f); put(ByteArray(2)); putFloat(5f); putFloat(20f); putInt(50); putInt(100); putInt(0) }
        },
        block(5, 25) { put(byteArrayOf(10, 20, 60, 10, 0)); put(2); put(1); putFloat(0.5f); put(0); putInt(0); put(0); putLong(0) },
        block(6, 40) { put(40); text("1.0", 16); put(ByteArray(3)); putFloat(62.5f); putFloat(0f); putFloat(0f); putFloat(0f); putInt(0) },
        block(7, 6 + 2888) {
            putShort(1); putShort(3); put(4); put(4); putInt(3); putInt(0)
            floatArrayOf(90f, 180f, 270f).forEach { putFloat(it) }
            position(position() + 357 * 4)
            floatArrayOf(30f, 45f, 60f).forEach { putFloat(it) }
        },
        block(8, 40 + 2048) {
            put(40); put(16); put(16); put(0); putInt(1); putInt(1024); putInt(1024); putInt(1); putInt(2048); text("", 16)
            repeat(1024) { putShort((8000 * sin(2 * Math.PI * 30000 * it / 96000)).toInt().toShort()) }
        },
        block(9, 33) { put(0); put(1); put(0); put(ByteArray(29)); put(0) },
    )
    val all = ByteArrayOutputStream()
    all.write(jpeg)
    blocks.forEach { all.write(it) }
    all.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(jpeg.size).put("AICP".toByteArray()).array())
    return all.toByteArray()
}

/** The basic-information page's answer (its Flutter page's end), which starts the decomposition. */
internal fun answerBasicInformation() = FlutterBoost.instance().engine.dartExecutor.sendFromDart("hm_flutter_core",
    "setting.reportExportCompleteConfiguration", mapOf("save" to false, "content" to mapOf<String, Any>()), object : MethodChannel.Result {
        override fun success(result: Any?) {}
        override fun error(code: String, message: String?, details: Any?) {}
        override fun notImplemented() {}
    })

/**
 * A partial-discharge report from the Gallery tab: a PD picture (its JPEG, then the acoustic data
 * blocks that the aic decoder reads), the viewer's report button, the basic-information page's answer,
 * then the report editor's page with its PRPD, time-domain and spectrum series; its save draws the
 * cover and the PD page into the PDF, which PdfFragment shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfDocumentStandIn::class])
class AcousticReportTest {
    @Test
    fun aPdPictureOpensItsReportWithItsCharts() {
        val storage = ScopedStorage.instance
        storage.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        val name = "IMG_20261216100000.pd.jpeg"
        val picture = pdPicture()
        // a downloaded acoustic picture: in its date folder, and its copy as the gallery's thumbnail
        File(storage.getCaptureDirForDate("2026-12-16"), name).apply { parentFile!!.mkdirs() }.writeBytes(picture)
        File(storage.getPictureFilePath(name, true)).writeBytes(picture)

        val (activity, viewer) = openGalleryViewer(2)
        waitFor { viewer.binding.ivPdf.isEnabled }
        // the page's info panel opens closed, as its button says; a tap on the button opens it
        val shown = { viewer.binding.albumHorizontalRV.getChildAt(0) }
        val info = { shown().findViewById<View>(R.id.pdInfo).isShown }
        waitFor { shown().findViewById<ImageView>(R.id.pictureIV).drawable != null } // the panel is placed by the picture's bounds
        assertTrue(viewer.binding.infoBtn.isShown && !viewer.binding.infoBtn.isSelected && !info())
        idle(1000) // the viewer's buttons take a tap 500 ms after the last one
        viewer.binding.infoBtn.performClick()
        waitFor { viewer.binding.infoBtn.isSelected && info() }

        // the report button opens the basic-information page, whose answer starts the decomposition
        idle(1000)
        viewer.binding.ivPdf.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is PdfInfoFlutterFragment && it.isResumed } }
        answerBasicInformation()
        waitFor { activity.supportFragmentManager.fragments.any { it is SecondaryAnalysisPagerFragment && it.isResumed } }
        val editor = activity.supportFragmentManager.fragments.first { it is SecondaryAnalysisPagerFragment }
        waitFor { editor.childFragmentManager.fragments.any { it is PdPagerItemFragment && it.isResumed } }

        val page = ReportDataHolder.getInstance().sectionList.single() as PdFileInfo
        assertEquals("AC-PD1", page.devModel)
        assertEquals("60%", page.surfaceDischarge)
        // PRPD: the pulses at 90, 180 and 270 degrees of the 20 ms cycle
        assertEquals(listOf(5f to 30f, 10f to 45f, 15f to 60f), page.prpdData)
        assertEquals(1024, page.timeDomainData.size)
        // the spectrum across 20-40 kHz peaks at the 30 kHz tone
        val fft = page.fftData.fftData
        assertTrue(abs(fft.indices.maxBy { fft[it] } - fft.size / 2) <= 2)

        // save: the cover and the PD page, each a page, make the PDF that PdfFragment shows
        editor.requireView().findViewById<View>(R.id.imageView2).performClick() // binding.savePdf
        waitFor { activity.supportFragmentManager.fragments.any { it is PdfFragment && it.isResumed } }
        val pdf = File(activity.supportFragmentManager.fragments.first { it is PdfFragment }.requireArguments().getString("pdfFilePath")!!)
        assertTrue(pdf.readText(Charsets.ISO_8859_1).contains("/Count 2"))
    }
}
