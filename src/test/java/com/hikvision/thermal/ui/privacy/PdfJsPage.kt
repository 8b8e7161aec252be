package com.hikvision.thermal.ui.privacy

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The PDF that a page shows through PDF.js (Robolectric's WebView runs no script): the page has
 * loaded the app's PDF.js viewer for a PDF of the app's assets, and the viewer, its library and
 * that PDF open through the app's AssetManager. Gives the PDF's asset name.
 */
internal fun pdfShownBy(web: WebView): String {
    val url = shadowOf(web).lastLoadedUrl
    val viewer = "file:///android_asset/pdfjs/web/viewer.html?file=file:///android_asset/"
    assertTrue(url, url.startsWith(viewer))
    val assets = web.context.assets
    listOf("pdfjs/web/viewer.html", "pdfjs/build/pdf.min.js", "pdfjs/build/pdf.worker.min.js").forEach { assets.open(it).close() }
    val pdf = url.removePrefix(viewer)
    assertEquals("%PDF", assets.open(pdf).use { String(it.readNBytes(4)) })
    return pdf
}
