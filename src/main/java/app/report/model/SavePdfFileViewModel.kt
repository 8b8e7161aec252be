package app.report.model

import android.graphics.pdf.PdfDocument
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import hik.common.businesscommon.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.FileOutputStream
import java.io.IOException

class SavePdfFileViewModel : ViewModel() {

    /** true when the PDF was written, false when opening or writing the file failed. */
    val saveResult = SingleLiveEvent<Boolean>()
    fun savePDFToFile(pdfPath: String, document: PdfDocument) {
        // Runs on the IO dispatcher so the file write stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            var fos: FileOutputStream? = null
            var saved = false
            try {
                fos = FileOutputStream(pdfPath)
                document.writeTo(fos)
                fos.close()
                saved = true
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                fos?.close()
                // Posted from finally, so observers are notified after both a successful write and
                // an IOException, which posts false.
                saveResult.postValue(saved)
            }
        }
    }
}
