/*
 * Logs temperature readings to dated text files and runs a timeout timer. getLogFileName builds a
 * per-day path numbered by how many files already carry the date. writeTempLog appends one
 * tab-separated row per call and keeps the row counter in PrefsUtil. startTimer polls once a
 * second and posts true to showData once 40 s have passed since it started.
 */
package app.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.context2.AppContextHolder
import app.media.DateFormatter
import app.media.PrefsUtil
import app.media.StorageUtil
import app.usb.SingleEventLiveData
import com.dalsabex.viewercommon.data.bean.TempCallbackBean
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class TempLogViewModel : ViewModel() {
    private var scheduler: ScheduledExecutorService? = null
    val textData = MutableLiveData<String>()
    val textLiveData: LiveData<String> = textData

    private val cleaner = CompositeDisposable()

    val showData: MutableLiveData<Boolean> = SingleEventLiveData<Boolean>()
    val showLiveData: LiveData<Boolean> = showData

    /**
     * Numbers the new file one past the count of files in the folder whose name contains today's
     * date, so two matching files give <folder>/<date>(3).txt and none gives (1). The folder is
     * created first if missing, and every branch returns an absolute path.
     */
    fun getLogFileName(): String {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        var tempLogFileName = "${date}(1).txt"
        val dir =
            StorageUtil.getExternalFilesDirPath(AppContextHolder.getAppContext()) + "/F2Test/测温精度"
        val parentPath = File(dir)
        if (!parentPath.exists()) parentPath.mkdirs()

        dir.let {
            // A null listing, meaning the folder could not be read, falls back to number 1.
            parentPath.listFiles { file: File ->
                isLogFileForDate(date, file)
            }.let {
                if (null == it) tempLogFileName = parentPath.absolutePath + "/" + tempLogFileName
                else {
                    if (it.isNotEmpty()) {
                        tempLogFileName =
                            "${date}(${it.size + 1}).txt".also { tempLogFileName = it }
                        tempLogFileName = parentPath.absolutePath + "/" + tempLogFileName
                    } else {
                        tempLogFileName = parentPath.absolutePath + "/" + tempLogFileName
                    }
                }
            }
        }
        return tempLogFileName
    }

    private fun checkTimeout(time: Long, viewModel: TempLogViewModel) {
        // True once more than 40 × 1000 = 40000 ms have passed since startTimer; from then on,
        // every tick posts true again.
        val b = System.currentTimeMillis() - time > 40 * 1_000
        if (b) {
            viewModel.setShow(true)
        }
    }

    fun startTimer() {
        // Stopping first cancels any earlier poller, so a restart resets the 40 s window. Because
        // of this, the null check below always creates a fresh scheduler.
        stopTimer()
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(1)
        }
        val now = System.currentTimeMillis()
        scheduler?.scheduleAtFixedRate(
            { checkTimeout(now, this) },
            0,
            1,
            TimeUnit.SECONDS
        )
    }

    fun stopTimer() {
        scheduler?.shutdownNow()
        scheduler = null
    }


    fun writeTempLog(tempLogFileName: String, tempCallbackBean: TempCallbackBean) {
        val logFile = File(tempLogFileName)
        // 当前应写入的行号
        val tag =
            if (logFile.exists() && logFile.isFile) PrefsUtil.getInt2("TempLogWriteTag", 1) else 1
        FileWriter(logFile, true).use { fw ->
        if (tag == 1) {
            fw.write(
                "次数\t " +
                        "最高\t " +
                        "最低\t " +
                        "中心\t " +
                        "灰度(高)\t " +
                        "灰度(中)\t " +
                        "CAV\t " +
                        "ShutterCav\t " +
                        "Tec\t " +
                        "Sens\t " +
                        "Env\n"
            )
        }
        fw.write(
            "$tag" + "\t " +
                    "${tempCallbackBean.max}" + "\t " +
                    "${tempCallbackBean.min}" + "\t " +
                    "${tempCallbackBean.cen}" + "\t " +
                    "${tempCallbackBean.maxGrey}" + "\t " +
                    "${tempCallbackBean.cenGrey}" + "\t " +
                    "${tempCallbackBean.cav}" + "\t " +
                    "${tempCallbackBean.shutterCav}" + "\t " +
                    "${tempCallbackBean.tec}" + "\t " +
                    "${tempCallbackBean.sens}" + "\t " +
                    "${tempCallbackBean.env}" + "\n"
        )
        fw.flush()
        // Stored after the row is written, so the next call to the same file continues at tag + 1.
        PrefsUtil.putInt2("TempLogWriteTag", tag + 1)
        }
        val csvName = tempCallbackBean.rawWithAppendData
        val csvPath = logFile.parentFile?.absolutePath
        val csvDate = DateFormatter.format2("yyyy-MM-dd").replace("-", "_")
    }

    fun setShow(isShow: Boolean) {
        // postValue lets the scheduler thread hand the value to LiveData, which delivers it to
        // observers on the main thread.
        showData.postValue(isShow)
    }

    override fun onCleared() {
        super.onCleared()
        cleaner.dispose()
        stopTimer()
    }

    companion object {
        private fun isLogFileForDate(date: String, file: File): Boolean {
            if (file.name.contains(date)) {
                return true
            }
            return false
        }
    }
}
