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

    val saveResult = SingleLiveEvent<Unit>()
    fun savePDFToFile(pdfPath: String, document: PdfDocument) {
        // Runs on the IO dispatcher so the file write stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(pdfPath)
                document.writeTo(fos)
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                fos?.close()
                // Posted from finally, so observers are notified after both a successful write and
                // an IOException.
                saveResult.postValue(Unit)
            }
        }
    }
}
