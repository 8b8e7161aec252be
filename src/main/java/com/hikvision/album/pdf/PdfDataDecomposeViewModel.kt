/*
 * Walks an album selection one item at a time, turning each item into report data held by
 * ReportDataHolder and publishing progress and an end signal through LiveData. Set tempList before
 * calling startDecompose, which resets the shared index and hands off to processCurrent.
 * processCurrent picks the route by ReportDataHolder.pageSize: for 2 and 3, thermal files go
 * through parseOfflineFile and the repository, and the chain resumes in advance; for other values,
 * each thumbnail is decoded with AicLib in getAicPicInfo. Each step runs in a viewModelScope
 * coroutine that starts the next step, so items are handled one after another and currentIndex is
 * shared across threads. getInfoFromFlutterMapResult works apart from this chain: it fills the
 * cover and unit info and signals eventLiveData.
 */
package com.hikvision.album.pdf

import android.app.Application
import android.util.SparseArray
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import album.AlbumItemViewModel
import album.AlbumType2
import app.report.model.DualImageOfflinePicInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.dalsabex.aiclib.AicLib
import com.dalsabex.aiclib.OfflineAicPicInfoV1
import com.dalsabex.thermallib.NV16Utils
import com.dalsabex.thermallib.OfflinePicInfoV2
import com.hikvision.album.data.album.AlbumRepository
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.uicommon.widget.songoku.ThermalPoint2
import app.media2.LocalFileUtils
import logging.Logger
import java.io.File

class PdfDataDecomposeViewModel(
    application: Application, albumRepository: AlbumRepository
): AndroidViewModel(application) {
    private var aicJob: Job?=null
    /**
     * Read and advanced from IO and Default coroutine threads as the chain moves on, so it is
     * volatile.
     */
    @Volatile
    private var currentIndex=0
    private var totalCount=0
    val eventLiveData = MutableLiveData<Event<Unit>>()
    private val pathList=mutableListOf<String>()
    var tempList: List<AlbumItemViewModel>?=null
    val progressLiveData = MutableLiveData<Float>()
    private var sequence=0
    private var offlinePicInfo: OfflinePicInfoV2?=null
    var isDecomposing=false
    var isCancelled=false
    /**
     * Counts items skipped because their path matched the one parsed just before.
     */
    private var duplicateCount=0
    /**
     * Path of the last file sent to parseOfflineFile; only a match with the immediately previous
     * path counts as a duplicate, and startDecompose resets it for each run.
     */
    var oldPath=""
    private var observablePath=ObservableField<String>()
    /**
     * Receives the end of a run: for pageSize 2 and 3 the paths collected by advance(0), for the
     * AicLib route an empty list.
     */
    val olmtStaticOutputData = MutableLiveData<List<String>>()
    private val sparseCache=SparseArray<ThermalPoint2>()
    private val repository = albumRepository
    private var temperatureUnit="℃"
    private val dateFormat="yyyy-MM-dd HH:mm"
    private val thermalUtils= NV16Utils()
    /**
     * A path equal to the previous one skips decomposition and goes through advance(0), so it
     * lands in pathList. Otherwise the per-file state is reset, a summary is prefilled from the
     * parsed name and time, and decomposition runs on the IO dispatcher; the path is stored in
     * observablePath first because advance(0) reads it from there.
     */
    private fun parseOfflineFile(rootPath:String, filePath: String, fileName: String) {
        if (filePath==oldPath){
            duplicateCount++
            advance(0)
            return
        }
        oldPath =filePath
        sequence=0
        sparseCache.clear()
        val summary= DualImageOfflinePicInfo()
        val restore = LocalFileUtils.parseFileInfo(filePath)
        if (restore!=null){
            // Every "raw" in the name becomes "jpeg", e.g. IMG_raw_01 becomes IMG_jpeg_01.
            summary.fileName = restore.name.replace("raw","jpeg")
            summary.fileCreatTime = LocalFileUtils.formatTime(restore.timeSuffix)
        }
        observablePath.set(filePath)
        summary.filePath=filePath
        summary.thumbnailsPath=rootPath

        if (offlinePicInfo == null) {
            offlinePicInfo = OfflinePicInfoV2()
        }
        viewModelScope.launch(Dispatchers.IO) {
            val ret = repository.decomposeOfflineFileByAnalyzer(observablePath.get()!!,summary)
            // A cancelled run drops the result without advancing, which ends the chain.
            if (isCancelled){
                return@launch
            }
            // Only a 0 result stores the summary; any other value records the path as unprocessed
            // and moves on.
            when(ret){
                0->{
                    ReportDataHolder.getInstance().summaries.add(summary)
                    advance(1)
                }else->{
                //继续下一个
                advance(0)
            }
            }
        }
    }
    /**
     * Cancels any pending AicLib job, then on the Default dispatcher reads the thumbnail, decodes
     * it and appends a section (pageSize 0) or a leak item (other values) to ReportDataHolder. A
     * missing thumbnail or a file under 1024 bytes is skipped through nextAicItem without adding
     * anything.
     */
    fun getAicPicInfo(albumModel: AlbumItemViewModel){
        aicJob?.cancel() // 取消之前的任务
        val startTime=System.currentTimeMillis()
        Logger.log(Tag, "getAicPicInfoJob Start " + System.currentTimeMillis())
        aicJob = viewModelScope.launch(Dispatchers.Default) {
            val thumbnail = albumModel.thumbnail.get() ?: run {
                nextAicItem()
                return@launch
            }
            val offlinePicInfoV1 = OfflineAicPicInfoV1()

            val array: ByteArray = File(thumbnail).readBytes()
            if (array.size<1024){
                nextAicItem()
                return@launch
            }
            val decIns = AicLib.instance
            decIns.offlineAicPicDecompose(array, offlinePicInfoV1, true)
            if (ReportDataHolder.getInstance().pageSize==0) {
                ReportDataHolder.getInstance().sectionList.add(PdfTool
                    .buildDetailReport(albumModel.fileName.get()!!,offlinePicInfoV1))
            }else{
                ReportDataHolder.getInstance().leakItems.add(PdfTool
                    .buildReportInfo(albumModel.fileName.get()!!,offlinePicInfoV1))
            }
            // Progress is taken before the index advances, so with 4 items the posts are 0, 0.25,
            // 0.5 and 0.75; completion is signalled by the empty list instead.
            progressLiveData.postValue(currentIndex.toFloat()/(tempList?.size?.toFloat() ?:1.0f))
            delay(100)
            currentIndex++
            if (currentIndex < totalCount) {
                processCurrent()
            }else{
                olmtStaticOutputData.postValue(ArrayList())
            }
            Logger.log(Tag, "getAicPicInfoJob End " + (System.currentTimeMillis()-startTime))
        }
    }
    /**
     * Skip path for the AicLib route: same end signal as getAicPicInfo, but no progress update.
     */
    private fun nextAicItem() {
        currentIndex++
        if (currentIndex < totalCount) {
            processCurrent()
        }else{
            olmtStaticOutputData.postValue(ArrayList())
        }
    }
    /**
     * Each key is parsed in its own try block, so a bad cast or parse error in one is only logged
     * and the other still applies; eventLiveData fires in every case, even when neither key is
     * present.
     */
    fun getInfoFromFlutterMapResult(result: Map<String, *>) {
        viewModelScope.launch(Dispatchers.Default) {
            if (result.containsKey("reportExport")) {
                try {
                    val reportExport = result["reportExport"] as Map<String, *>
                    ReportDataHolder.getInstance().coverInfo?.logo?.recycle() // 释放之前的资源
                    ReportDataHolder.getInstance().coverInfo = PdfTool
                        .parseCompanyInfo(reportExport)
                } catch (e: Exception) {
                    Logger.log("PdfInfoFlutterFragment", "reportExport $e")
                }
            }
            if (result.containsKey("gasLeakage")) {
                try {
                    val reportExport = result["gasLeakage"] as Map<String, *>
                    ReportDataHolder.getInstance().unitInfo = PdfTool.parseBillingConfig(reportExport)
                } catch (e: Exception) {
                    Logger.log("PdfInfoFlutterFragment", "gasLeakage $e")
                }
            }

         eventLiveData.postValue(Event(Unit))
        }
    }
    // type 为 0 时把当前解析路径加入输出列表，然后处理下一个文件
    private fun advance(type:Int){
        if (type==0){
            pathList.add(observablePath.get()!!)
        }
        currentIndex++
        progressLiveData.postValue(if (totalCount==0) 1.0f else ReportDataHolder.getInstance().summaries.size.toFloat()/totalCount)
        if (currentIndex < totalCount) {
            tempList!!.let { temp->
                val split = temp[currentIndex].fileName.get()!!.split("_")
                if (split.contains("NE")){
                    processCurrent()
                }else{
                    var path=temp[currentIndex]?.thumbnail?.get()
                    var subDir=temp[currentIndex]?.dirName?.get()
                    // An item with no thumbnail of its own uses its first child's thumbnail and
                    // directory.
                    if (path.isNullOrEmpty()){
                        path=temp[currentIndex].children[0]?.thumbnail?.get()
                        subDir=temp[currentIndex].children[0]?.dirName?.get()
                    }
                    parseOfflineFile(subDir!!,path!!,temp[currentIndex].fileName.get().toString())
                }
            }
        }else{
            // The run ends with the paths that were duplicates or did not decompose with result 0.
            olmtStaticOutputData.postValue(pathList)
        }
    }
    /**
     * Requires currentIndex to be within tempList. Under pageSize 2 and 3, non-thermal items are
     * skipped here by recursion without touching progress or pathList.
     */
    fun processCurrent(){
        tempList?.let { temp->
            when(ReportDataHolder.getInstance().pageSize){
                2,3-> {
                    // 跳过非热成像文件
                    if (temp[currentIndex].albumType== AlbumType2.THERMAL) {
                        var path = temp[currentIndex]?.thumbnail?.get()
                        var subDir = temp[currentIndex]?.dirName?.get()
                        if (path.isNullOrEmpty()) {
                            path = temp[currentIndex].children[0]?.thumbnail?.get()
                            subDir = temp[currentIndex].children[0]?.dirName?.get()
                        }
                        parseOfflineFile(subDir!!, path!!, temp[currentIndex].fileName.get().toString())
                    }else{
                        currentIndex++
                        if (currentIndex < totalCount) {
                            processCurrent()
                        }else{
                            olmtStaticOutputData.postValue(pathList)
                        }
                    }
                }else->{
                    getAicPicInfo(temp[currentIndex])
                }
            }
        }
    }
    /**
     * An empty selection posts the empty path list at once, so observers still get an end signal.
     */
    fun startDecompose(){
        oldPath=""
        pathList.clear()
        currentIndex = 0
        ReportDataHolder.getInstance().summaries.clear()
        totalCount = tempList!!.size
        if (totalCount == 0) {
            olmtStaticOutputData.postValue(pathList)
            return
        }
        processCurrent()
    }

    companion object {
        private const val Tag = "PdfDataDecomposeViewModel"
    }
}
