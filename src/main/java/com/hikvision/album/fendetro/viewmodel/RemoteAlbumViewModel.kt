package com.hikvision.album.fendetro.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.LruCache
import android.util.Range
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.hikvision.album.fendetro.model.AlbumType
import com.hikvision.album.fendetro.model.RemoteAlbumStatus
import com.hikvision.album.fendetro.model.SaveState
import album.AlbumItemViewModel
import hik.common.yyrj.businesscommon.data.Error
import hik.common.yyrj.businesscommon.data.ErrorType
import hik.common.yyrj.businesscommon.data.Result
import hik.common.yyrj.businesscommon.entry.DelectEntry
import hik.common.yyrj.businesscommon.entry.DelectModelList
import hik.common.yyrj.businesscommon.entry.RemoteAlbumDirectoryListEntry
import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry
import hik.common.yyrj.businesscommon.entry.RequestData
import hik.common.yyrj.businesscommon.entry.ThumbnailModelInput
import hik.common.yyrj.businesscommon.login.deviceability.ResponseStatus
import hik.common.businesscommon.utils.OkHttpManager
import hik.common.businesscommon.utils.requestXmlConfig
import app.fendetro.RemoteAlbumAdapter
import app.fendetro.repository.RemoteAlbumRepository
import app.thermal2.ThermalSettings
import app.devicelogin.DeviceHosts
import app.media.PrefsUtil
import logging.Logger
import java.io.ByteArrayInputStream
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * application is cast to Application for the AndroidViewModel superclass, so the Context passed in
 * has to be the Application object itself, or construction throws ClassCastException.
 */
class RemoteAlbumViewModel(
    internal val application: Context,
    internal val albumRepository: RemoteAlbumRepository
) : AndroidViewModel(application as Application) {

    /**
     * Pictures saved successfully by the non-thumbnail path of saveFlies; together with videoCount
     * it forms the value posted to downloadCount.
     */
    internal var count: Int = 0
    /**
     * Loads finished for the current listing. It is reset to 0 by every count request and by a
     * data request at position 0, and getPictures compares it with allFiles.size to detect the
     * last load.
     */
    @Volatile
    internal var downNum: Int = 0
    /**
     * Coroutine started by saveFlies; cancelDownloadJob cancels it.
     */
    private var downloadJob: Job? = null
    /**
     * Coroutine started by downLoadVideo; cancelDownloadJob cancels it together with downloadJob.
     */
    internal var downloadVideo: Job? = null
    internal var errorRecordFileName: String? = null
    private var isFilted = false
    internal var isIntoMulti = false
    /**
     * When true, judgeDownOver ignores the throttled intermediate calls and posts only on the
     * final call from onAllTasksCompleted.
     */
    private var isPicDetailLoad = false
    /**
     * Set by isSupportMultiLevel. When true, the position passed to deleteFiles and
     * savePictureOrVideoFile counts only non-directory entries of allFiles.
     */
    private var isSupportMultiLevelValue = false
    /**
     * Set by isSupportThumbnail. It selects the download path in saveFlies and whether cancelling
     * uses okhttpAllClear or cancelLoadAlbumJob.
     */
    private var isSupportThumbnailValue = false

    /**
     * Time in milliseconds of the last throttled post in judgeDownOver; 0 lets the next call post
     * at once.
     */
    @Volatile
    private var judgeTime = 0L
    /**
     * Coroutine that loads previews for the current listing; getFilesThumbnailOriginal cancels the
     * previous one before replacing it, and saveFlies waits for it with join.
     */
    private var loadAlbumJob: Job? = null
    private var selectNum = 0
    internal var videoCount = 0
    private var channelNo = 1
    private var firstLoading = true
    /**
     * Whether any entry of remoteAlbumList is selected, kept by the selection methods.
     */
    internal var ishasSelect = MutableLiveData(false)
    private var isSelected = ObservableBoolean(false)
    internal val isDownloading = MutableLiveData(false)
    private val isEditMode = MutableLiveData(false)
    internal val downloadCount = MutableLiveData(0)
    internal val currentDownloadJpegBuffer = MutableLiveData<ByteArray>()
    internal val delectMultLiveData = MutableLiveData<Result<ResponseStatus>>()
    internal val queryLiveData = MutableLiveData(true)
    internal var downloadState = SaveState(RemoteAlbumStatus.SUCCESS, null)
    internal val deviceErrorCode = MutableLiveData<Int>()
    /**
     * Image cache shared with OkHttpManager and the repository, limited to 52,428,800 units.
     * sizeOf counts an entry by its byte length, and an entry with no bytes counts as 1 so that it
     * still takes part in eviction.
     */
    private val lruCache =
        object : LruCache<String, Pair<Long, ByteArray?>>(1024 * 1024 * 50) {
            override fun sizeOf(key: String, value: Pair<Long, ByteArray?>): Int =
                value.second?.size ?: 1
        }
    /**
     * Search type sent with requests; initSelectType switches it by the multi-level capability.
     */
    internal var selectType = "pictureAndVideo"
    internal var isLoading = true
    private val AlbumDirectory = MutableLiveData<RemoteAlbumDirectoryListEntry>()
    private val isSupportSearchRemoteAlbumLiveDate = MutableLiveData<Boolean>()
    private val isConnectStatus = MutableLiveData<Boolean>()
    /**
     * Entries of the last processed page, after sorting, including directories; remoteAlbumList is
     * the display form built from it.
     */
    internal val allFiles = ObservableArrayList<RemoteAlbumEntry>()
    private var localAlbum = ObservableArrayList<AlbumItemViewModel>()

    /** SD卡的目录名字 */
    internal var sdcardDirectory: String = ""

    /** 最后的目录名字 */
    private var lastDirectoryName: String = ""
    /**
     * Display list: directory entries first, then for each day a header entry followed by that
     * day's files. The same instance is posted to remoteAlbumListObserver each time, so observers
     * hold the list that later calls keep changing.
     */
    internal val remoteAlbumList: MutableList<RemoteAlbumEntry>
    internal val remoteAlbumListObserver: MutableLiveData<List<RemoteAlbumEntry>>
    /**
     * Position and entry of one row whose preview finished loading, posted so a single row can be
     * refreshed.
     */
    internal val _itemUpdated = MutableLiveData<Pair<Int, RemoteAlbumEntry>>()
    internal val itemUpdated: LiveData<Pair<Int, RemoteAlbumEntry>> = _itemUpdated
    /**
     * Folder preview mode. While true, processAlbumResponse skips rebuilding the display list and
     * judgeDownOver posts only on the final call.
     */
    internal var isLastThreePicDownLoad = MutableLiveData(false)
    internal var videoDownStatus = MutableLiveData<Boolean>()
    /**
     * totalMatches from the last count request; stays -1 until one succeeds.
     */
    internal var totalRemoteEntry = -1
    /**
     * Default Gson, used to parse search responses.
     */
    internal val gson: Gson by lazy {
        GsonBuilder()
            .create()
    }
    private val customGson: Gson by lazy {
        GsonBuilder()
            .disableHtmlEscaping()
            .create()
    }
    /**
     * Index of the header found by selectOne in its last scan, or -1.
     */
    private var dateIndex = -1
    /**
     * Selected videos collected by saveFlies and downloaded later by downLoadVideo.
     */
    internal val videoList = mutableListOf<RemoteAlbumEntry>()

    init {
        remoteAlbumList = mutableListOf<RemoteAlbumEntry>()
        remoteAlbumListObserver = MutableLiveData()
    }

    /**
     * Empties both the raw and display lists; it posts nothing, so observers only learn of it
     * through the caller.
     */
    private fun clearAlbumData() {
        allFiles.clear()
        remoteAlbumList.clear()
    }

    /**
     * 对加载完成的数据进行日期处理
     */
    @Synchronized
    private fun dataByData(list: ObservableArrayList<RemoteAlbumEntry>) {
        // Holds the date of the last header added. A header is inserted whenever a file's date
        // differs from the previous file's, so each run of equal dates gets one header.
        var day = ""
        // The display list is rebuilt from scratch on every call.
        remoteAlbumList.clear()
        //图片列表
        val pictureList = mutableListOf<RemoteAlbumEntry>()
        // Two passes split the page into files and directories, each keeping its sorted order.
        for (picture in list) {
            if (picture.type != "directory") {
                pictureList.add(picture)
            }
        }
        //目录列表
        val directoryList = mutableListOf<RemoteAlbumEntry>()
        for (picture in list) {
            if (picture.type == "directory") {
                directoryList.add(picture)
            }
        }

        for (index in 0 until pictureList.size) {
            val remoteAlbumEntry = pictureList[index]
            // isEditMode starts as false and is never set to null, so the !! holds.
            remoteAlbumEntry.isEdit = isEditMode.value!!
            // timestamp is in seconds, hence the * 1000, and the day is taken in UTC. For example
            // 86399 formats to 1970/01/01 and 86400 to 1970/01/02.
            val date = formatDate(remoteAlbumEntry.timestamp * 1000, "yyyy/MM/dd")
            if (day != date) {
                // 分割提示
                val dateItem = RemoteAlbumEntry().apply {
                    pictureType = "dir"
                    isDate = true
                    // The header gets a timestamp one second later than the first file of its day.
                    timestamp = remoteAlbumEntry.timestamp + 1
                    // Headers and files share dateDirectory, and the selection methods match
                    // headers to their files by this string.
                    dateDirectory = date
                    isSelect = false
                    isEdit = this@RemoteAlbumViewModel.isEditMode.value!!
                }
                remoteAlbumList.add(dateItem)
                remoteAlbumEntry.dateDirectory = date
                remoteAlbumList.add(remoteAlbumEntry)
                day = date
            } else {
                remoteAlbumEntry.dateDirectory = date
                remoteAlbumList.add(remoteAlbumEntry)
            }
        }
        // Directories go in front, which shifts every dated entry's position by
        // directoryList.size.
        remoteAlbumList.addAll(0, directoryList)
        // Throttled intermediate post; the final one comes from onAllTasksCompleted.
        judgeDownOver(false)
    }

    /**
     * Recomputes the selection of date headers for the inclusive index range, both ends of which
     * must be valid indices. Each header inside the range is checked against its files. When the
     * range starts in the middle of a day, the header above it is found and checked as well.
     */
    fun updateDataSelectState(
        range: Range<Int>,
        itemList: List<RemoteAlbumEntry>
    ) {
        // Walks from upper to lower inclusive, so every header between the bounds is visited.
        for (i in range.upper downTo range.lower) {
            if (itemList[i].isDate) {
                updateDataSelectState(i, itemList)
            }
        }
        if (!itemList[range.lower].isDate) {
            findDateAndUpdateSelectState(range.lower, itemList)
        }
    }

    private fun findDateAndUpdateSelectState(
        startPosition: Int,
        itemList: List<RemoteAlbumEntry>
    ) {
        // Walks back to the nearest header. If none lies above startPosition, for example when
        // only directories precede it, the miss is only logged.
        for (i in startPosition downTo 0) {
            if (itemList[i].isDate) {
                updateDataSelectState(i, itemList)
                return
            }
        }
        Logger.e(
            "AlbumListViewModel",
            "Find date item error:startPosition is " + startPosition + " itemList Size is " + itemList.size
        )
    }

    /**
     * A header counts as selected only when every file after it, up to the next header or the end
     * of the list, is selected. For header, A selected, B unselected the header becomes false. A
     * header with no files after it becomes true.
     */
    private fun updateDataSelectState(
        dateIndex: Int,
        dateItem: List<RemoteAlbumEntry>
    ) {
        var isAllSelect = true
        for (i in dateIndex + 1 until dateItem.size) {
            if (dateItem[i].isDate) {
                break
            }
            if (!dateItem[i].isSelect) {
                isAllSelect = false
                break
            }
        }
        dateItem[dateIndex].isSelect = isAllSelect
    }

    /**
     * Loads previews one at a time on the IO dispatcher. A failed preview starts a full-file load
     * in a separate coroutine that is not awaited. After each entry downNum rises and a row update
     * is posted; in folder preview mode the updated row is the directory entry instead of the
     * file. When the loop ends, onAllTasksCompleted posts the final list.
     */
    private fun getFilesThumbnailOriginal(
        downList: List<RemoteAlbumEntry>,
        directoryContent: RemoteAlbumEntry? = null
    ) {
        // Only one preview loop runs at a time: starting a new listing stops the old loop.
        loadAlbumJob?.cancel()
        loadAlbumJob = viewModelScope.launch(Dispatchers.IO) {
            for (entry in downList) {
                // Suspends until OkHttpManager reports the result for this entry.
                val (isSuccess, _) = suspendLoadThumbnail(entry)
                if (!isSuccess) {
                    retryLoadOriginal(entry)
                }
                downNum++
                // 单个相册时刷新所在目录条目
                val updatedEntry = directoryContent ?: entry
                // indexOf compares by equals; when the entry is not in remoteAlbumList no update
                // is posted.
                val position = remoteAlbumList.indexOf(updatedEntry)
                if (position != -1) {
                    _itemUpdated.postValue(Pair(position, updatedEntry))
                }
            }
            onAllTasksCompleted()
        }
    }

    /**
     * Requests one image of the given kind from the device and reports the result through
     * function. Video names are rewritten to their .THM preview name. The two-part suffixes are
     * replaced before ".mp4", so "a.ld.mp4" becomes "a.THM" rather than "a.ld.THM", and "b.mp4"
     * becomes "b.THM".
     */
    private fun getRemoteAlbumThumbnail(
        pictureType: String,
        pictureName: String,
        album: RemoteAlbumEntry,
        isDownLoad: Boolean,
        function: (Boolean, ByteArray?) -> Unit
    ) {
        val pictureName1 =
            pictureName.replace(".ld.mp4", ".THM").replace(".pd.mp4", ".THM").replace(".mp4", ".THM")
        val thumbnailModelInPut = ThumbnailModelInput(pictureType, pictureName1)
        // Built with the same settings as customGson.
        val gson = GsonBuilder()
            .disableHtmlEscaping()
            .create()
        val pictureInfobody = gson.toJson(thumbnailModelInPut)
        // The device address comes from the current login model.
        val ipaddress = ThermalSettings.getLoginModel().ipAddress
        val urlRemoteAlbum: String =
            "${DeviceHosts.deviceUrl(ipaddress, "http")}/ISAPI/ContentMgmt/GetFendeTroPicture?format=json\r\n"
        OkHttpManager.getInstance().loadAlbumPicture(
            urlRemoteAlbum,
            pictureInfobody,
            album, lruCache, isDownLoad,
            function
        )
    }

    /**
     * Requests one page of entries starting at startPosition. An empty or null response, or "NO
     * MATCHES", clears both lists and runs onException. "abnormal" only posts false to
     * queryLiveData and leaves the lists as they were. "OK" clears allFiles, so it holds only this
     * page, while any other status adds the page to what allFiles already holds. With
     * SyncRequestStrategy the callback runs before request returns, so the whole chain stays under
     * this method's lock.
     */
    @Synchronized
    private fun handleDataRequest(
        startPosition: Int,
        openId: String,
        maxResults: Int,
        type: String,
        pathName: String,
        tim1: String,
        tim2: String,
        directoryContent: RemoteAlbumEntry?,
        onException: (() -> Unit)?,
        requestStrategy: RequestMediaStrategy
    ) {
        // Only the first page restarts the load counter; later pages keep counting on.
        if (startPosition == 0) {
            downNum = 0
        }

        // 构造请求参数
        val requestData = RequestData().apply {
            this.searchID = openId
            this.maxResults = maxResults
            this.type = type
            this.pathName = pathName
            this.startTime = tim1
            this.endTime = tim2
            // The device returns results starting at this offset.
            this.searchResultPosition = startPosition
        }
        val songJson = customGson.toJson(requestData)
        // 发起网络请求
        requestStrategy.request(
            TAG,
            URL,
            songJson,
            10000
        ) { string ->
            if (string == null || string.isEmpty()) {
                handleNoMatches(onException)
                return@request
            }
            // The response is parsed before its status is known, so every status shares the same
            // model type.
            val directoryListEntry = gson.fromJson(
                string,
                RemoteAlbumDirectoryListEntry::class.java
            )
            // 根据响应状态处理不同情况
            when (directoryListEntry.responseStatus) {
                ERROR_STATUS -> {
                    queryLiveData.postValue(false)
                }

                OK -> {
                    allFiles.clear()
                    processAlbumResponse(directoryListEntry, directoryContent, pathName)
                }

                NO_MATCHES -> {
                    handleNoMatches(onException)
                }

                else -> {
                    processAlbumResponse(directoryListEntry, directoryContent, pathName)
                }
            }
        }
    }

    /**
     * Shared failure path for empty responses and "NO MATCHES": both lists are cleared and the
     * caller is told through onException.
     */
    internal fun handleNoMatches(
        onException: (() -> Unit)?
    ) {
        clearAlbumData()
        onException?.invoke()
    }

    /**
     * Sends a count request (maxResults 1, position 0) only to read totalMatches, then requests
     * the real page with the caller's offset and size. A listing with isForTotal therefore costs
     * two requests, and "NO MATCHES" or an empty reply stops it after the first one.
     */
    @Synchronized
    private fun handleTotalCountRequest(
        openId: String,
        startPosition: Int,
        maxResults: Int,
        type: String,
        pathName: String,
        startTime: String,
        endTime: String,
        directoryContent: RemoteAlbumEntry?,
        isDetailLoad: Boolean,
        onException: (() -> Unit)?,
        requestModule: RequestMediaStrategy
    ) {
        downNum = 0
        // 构造请求参数
        val requestData = RequestData().apply {
            this.searchID = openId
            this.maxResults = 1
            this.type = type
            this.pathName = pathName
            this.startTime = startTime
            this.endTime = endTime
            this.searchResultPosition = 0
        }
        val songJson = customGson.toJson(requestData)
        // 先查询总数，再按页请求数据
        requestModule.request(
            TAG,
            URL,
            songJson,
            10000
        ) { response ->
            if (response.isNullOrEmpty()) {
                handleNoMatches(onException)
            } else {
                val totalEntry = gson.fromJson(
                    response,
                    RemoteAlbumDirectoryListEntry::class.java
                )
                // Only "NO MATCHES" stops the chain here; any other status, "abnormal" included,
                // goes on to the page request.
                if (totalEntry.responseStatus == NO_MATCHES) {
                    handleNoMatches(onException)
                } else {
                    totalRemoteEntry = totalEntry.totalMatches
                    // Set again in case another call changed it while the count request ran.
                    isPicDetailLoad = isDetailLoad
                    handleDataRequest(
                        startPosition, openId, maxResults, type, pathName, startTime, endTime,
                        directoryContent, onException, requestModule
                    )
                }
            }
        }
    }

    /**
     * Posts the display list, throttled. Calls with isShowLastPic false post only when more than
     * 80 ms have passed since the last post; the final call always posts. For calls at t, t+50 and
     * t+100 after a reset, the first and third post. In folder preview mode and in detail load
     * mode, only the final call posts.
     */
    @Synchronized
    internal fun judgeDownOver(isShowLastPic: Boolean) {
        // isLastThreePicDownLoad starts as false and is only set through isLastPicDownLoad, so the
        // !! holds for values set there.
        if (isLastThreePicDownLoad.value!!) {
            // a folder's previews post once all are loaded: the folder list loads the next folder on it, which cancels this one's job
            if (isShowLastPic) remoteAlbumListObserver.postValue(remoteAlbumList)
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        if (!(isShowLastPic || currentTimeMillis - judgeTime > 80)) {
            return
        }
        // Only calls that get past the throttle move the window forward.
        judgeTime = currentTimeMillis
        if (isPicDetailLoad) {
            if (!isShowLastPic) {
                return
            }
            remoteAlbumListObserver.postValue(remoteAlbumList)
        } else {
            remoteAlbumListObserver.postValue(remoteAlbumList)
        }
    }

    /**
     * Finishes a listing: cancels the HTTP calls still held by OkHttpManager, records the
     * directory as the last one loaded, clears isLoading and forces a final post.
     */
    internal fun onAllTasksCompleted() {
        okhttpAllClear()
        lastDirectoryName = sdcardDirectory
        isLoading = false
        judgeDownOver(true)
    }

    /**
     * Sorts the page, stores it, attaches it to the folder being previewed, rebuilds the display
     * list and starts image loading. The preference key combines the device serial with
     * "thumbnail" and is written by isSupportThumbnail, so devices without that stored flag take
     * the getPictures path.
     */
    @Synchronized
    private fun processAlbumResponse(
        response: RemoteAlbumDirectoryListEntry,
        directoryContent: RemoteAlbumEntry?,
        pathName: String
    ) {
        sortResponse(response)
        // a folder's previews are its one page, also when the folder holds more (MORE)
        if (directoryContent != null) allFiles.clear()
        // In folder preview mode allFiles was cleared on the line above, so it holds only this
        // page's entries.
        allFiles.addAll(response.matchResults)
        if (directoryContent != null) {
            // threePicList is appended to, not replaced, so repeated calls for the same folder
            // keep adding entries.
            directoryContent.threePicList.addAll(response.matchResults)
            directoryContent.fileTotalNum = response.totalMatches
        }

        // In folder preview mode the display list is left as it is, so it keeps showing the
        // folders.
        if (!isLastThreePicDownLoad.value!!) {
            dataByData(allFiles)
        }
        // 根据配置选择缩略图获取方式
        if (PrefsUtil.getBoolean2("${ThermalSettings.getLoginModel().serialNo}thumbnail")) {
            getFilesThumbnailOriginal(response.matchResults, directoryContent)
        } else {
            getPictures(pathName, directoryContent)
        }
    }

    /**
     * Sorts in place: newest fileDate first, then newest fileTime. At equal date and time,
     * non-videos come before videos and non-directories before directories, since false sorts
     * before true.
     */
    private fun sortResponse(response: RemoteAlbumDirectoryListEntry) {
        response.matchResults.sortWith(
            compareByDescending<RemoteAlbumEntry> { it.fileDate }
                .thenByDescending { it.fileTime }
                .thenBy { it.pictureType == "video" }
                .thenBy { it.pictureType == "dir" }
        )
    }

    /**
     * Wraps the callback API in a suspend call. The callback has to run exactly once: without it
     * the coroutine never resumes, and a second call throws IllegalStateException. The path is
     * built from sdcardDirectory, which getAlbumPathContent sets to the listing's path.
     */
    internal suspend fun suspendLoadThumbnail(entry: RemoteAlbumEntry): Pair<Boolean, ByteArray?> {
        return suspendCoroutine { continuation ->
            getRemoteAlbumThumbnail(
                "thumbnail",
                sdcardDirectory + "/" + entry.name, entry, false
            ) { b, bytes ->
                continuation.resume(Pair(b, bytes))
            }
        }
    }

    /**
     * An empty end gives DEFAULT_END_TIME. A value without "59Z" gets the end of its day appended,
     * so "YYYY-MM-DD" becomes "YYYY-MM-DDT23:59:59Z". Anything else is passed through.
     */
    private fun toEndTimeFormat(input: String): String {
        return when {
            input.isEmpty() -> DEFAULT_END_TIME
            !input.contains("59Z") -> "${input}T23:59:59Z"
            else -> input
        }
    }

    /**
     * Reads the search capability from the capabilities XML. An empty response gives false.
     * Otherwise the text of the first matching element is read with parseBoolean, which gives true
     * only for "true" in any letter case, and a missing element gives false. The result is posted,
     * not returned.
     */
    private fun xmlParse(xmlStr: String) {
        if (xmlStr.isEmpty()) {
            isSupportSearchRemoteAlbumLiveDate.postValue(false)
            return
        }

        // toByteArray encodes as UTF-8.
        val stream = ByteArrayInputStream(xmlStr.toByteArray())
        val builder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        val document = builder.parse(stream)
        val docElem = document.documentElement

        val isSupportSearchRemoteAlbum =
            docElem.getElementsByTagName("isSupportSearchFendeTro")
        val isSupportSearchRemoteAlbumValue =
            if (isSupportSearchRemoteAlbum != null && isSupportSearchRemoteAlbum.length != 0) {
                java.lang.Boolean.parseBoolean(isSupportSearchRemoteAlbum.item(0).firstChild.nodeValue)
            } else {
                false
            }

        isSupportSearchRemoteAlbumLiveDate.postValue(isSupportSearchRemoteAlbumValue)
    }

    /**
     * True for characters from U+4E00 to U+9FA5; the upper bound is exclusive.
     */
    private fun isChinese(c: Char): Boolean {
        return c >= '\u4e00' && c < '\u9fa6'
    }

    /**
     * Sets every non-directory entry, date headers included, then posts. ishasSelect is not
     * updated here.
     */
    fun allSelectOrCancel(allSelect: Boolean) {
        for (item in remoteAlbumList) {
            if (item.type != "directory") {
                item.isSelect = allSelect
            }
        }
        remoteAlbumListObserver.postValue(remoteAlbumList)
    }

    /**
     * Toggles a header and copies its new state to every entry with the same dateDirectory.
     * Selecting settles ishasSelect as true directly; deselecting has to rescan, because other
     * days may still hold selections.
     */
    fun allSelectOrCancelByDate(dataIndex: Int) {
        val dateItem = remoteAlbumList[dataIndex]
        dateItem.isSelect = !dateItem.isSelect
        for (item in remoteAlbumList) {
            if (item.dateDirectory == dateItem.dateDirectory) {
                item.isSelect = dateItem.isSelect
            }
        }
        remoteAlbumListObserver.postValue(remoteAlbumList)
        if (dateItem.isSelect) {
            ishasSelect.postValue(true)
        } else {
            ishasSelect.postValue(isHasSelect1())
        }
    }

    /**
     * Stops loading in the same way notifyAdapter does. It then resets the throttle so that the
     * next post is not held back, empties both lists and hands the empty list to the adapter.
     */
    @Synchronized
    fun clearDataAndCancelRequest(adapter: RemoteAlbumAdapter?) {
        if (isSupportThumbnailValue) {
            okhttpAllClear()
        } else {
            cancelLoadAlbumJob()
        }
        judgeTime = 0
        allFiles.clear()
        remoteAlbumList.clear()
        adapter?.updateItems(remoteAlbumList)
    }

    /**
     * With -1, deletes every selected file of the display list, skipping headers. With a position,
     * it takes that index in allFiles or, on multi-level devices, among allFiles without
     * directories. Each path is pathName + "/" + name. On failure the posted error is built from a
     * newly created ResponseStatus, not from anything the device returned.
     */
    fun deleteFiles(position: Int = -1) {
        val delectModelList = DelectModelList()
        if (position == -1) {
            for (remoteAlbumEntry in remoteAlbumList) {
                val delectEntry = DelectEntry()
                delectEntry.fileUrl = remoteAlbumEntry.pathName + "/" + remoteAlbumEntry.name
                if (remoteAlbumEntry.isSelect && !remoteAlbumEntry.isDate) {
                    delectModelList.fileUrlList.add(delectEntry)
                }
            }
        } else {
            var remoteAlbumEntry = allFiles[position]
            // Directories are dropped, so here position counts files only.
            if (isSupportMultiLevelValue) {
                val pictureList = mutableListOf<RemoteAlbumEntry>()
                for (picture in allFiles) {
                    if (picture.type != "directory") {
                        pictureList.add(picture)
                    }
                }
                remoteAlbumEntry = pictureList[position]
            }

            val delectEntry = DelectEntry()
            delectEntry.fileUrl = remoteAlbumEntry.pathName + "/" + remoteAlbumEntry.name
            delectModelList.fileUrlList.add(delectEntry)
        }
        val gson = customGson
        val body = gson.toJson(delectModelList)
        deleteFileInOKHttp(body) {
            if (it) {
                delectMultLiveData.postValue(Result(ResponseStatus()))
            } else {
                val responseStatus = ResponseStatus()
                val error = Error(
                    ErrorType.XML_RESPONSE,
                    responseStatus.statusCode,
                    responseStatus.statusString + ":" + responseStatus.subStatusCode
                )
                delectMultLiveData.postValue(Result(error))
            }
        }
    }

    /**
     * Requests the full file ("origina") from the current sdcardDirectory; isDownLoad is passed
     * through to OkHttpManager.
     */
    fun downLoadOrigina(
        remoteAlbumEntry: RemoteAlbumEntry,
        isDownLoad: Boolean,
        function: (Boolean, ByteArray?) -> Unit
    ) {
        val pictureName = sdcardDirectory + "/" + remoteAlbumEntry.name
        getRemoteAlbumThumbnail(
            "origina",
            pictureName, remoteAlbumEntry, isDownLoad,
            function
        )
    }

    /**
     * 下载视频
     */
    fun downLoadVideo() {
        // Nothing to do when no videos were collected.
        if (videoList.size == 0) {
            return
        }
        // Waits 200 ms, then downloads every collected video through the repository; each state
        // update overwrites downloadState. The job is kept so that cancelDownloadJob can stop it.
        downloadVideo = viewModelScope.launch(Dispatchers.Default) {
            delay(200)
            albumRepository.downloadVideos(
                application,
                videoList,
                ThermalSettings.getLoginModel().loginHandler,
                true
            ) { saveState: SaveState ->
                downloadState = saveState
            }
        }
    }

    /**
     * Copies the current edit flag onto every entry, so the caller sets isEditMode first.
     */
    fun editStatus() {
        for (item in remoteAlbumList) {
            item.isEdit = isEditMode.value!!
        }
        remoteAlbumListObserver.postValue(remoteAlbumList)
    }

    /**
     * A new formatter is built on each call, in UTC and the default locale; the Long is formatted
     * as milliseconds since the epoch.
     */
    fun formatDate(ms: Long, patter: String): String {
        val sdf = SimpleDateFormat(patter)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(ms)
    }

    @Synchronized
    fun getAlbumPathContent(
        searchID: String,
        offset: Int,
        maxResults: Int,
        type: String,
        pathName: String,
        startTime: String,
        endTime: String,
        isForTotal: Boolean = true,
        directoryContent: RemoteAlbumEntry? = null,
        isDetailLoad: Boolean = false,
        requestStrategy: RequestMediaStrategy = SyncRequestStrategy(),
        onException: (() -> Unit)? = null
    ) {
        this.isPicDetailLoad = isDetailLoad
        this.sdcardDirectory = pathName
        this.isLoading = true
        // An empty start stays empty, but an empty end becomes DEFAULT_END_TIME.
        val startTimeFormat = toStartTimeFormat(startTime)
        val endTimeFormat = toEndTimeFormat(endTime)
        if (isForTotal) {
            handleTotalCountRequest(
                searchID, offset, maxResults, type, pathName, startTimeFormat, endTimeFormat,
                directoryContent, isDetailLoad, onException, requestStrategy
            )
        } else {
            handleDataRequest(
                offset, searchID, maxResults, type, pathName, startTimeFormat, endTimeFormat,
                directoryContent, onException, requestStrategy
            )
        }
    }

    /**
     * Requests one directory page and posts the parsed result to AlbumDirectory. It uses a default
     * Gson, so HTML characters in pathName are written as unicode escapes, unlike the customGson
     * bodies.
     */
    fun getRemoteAlbumDirectroy(
        searchID: String,
        searchResultPosition: Int,
        maxResults: Int,
        type: String,
        pathName: String,
        startTime: String,
        endTime: String
    ) {
        val requestData = RequestData()
        requestData.searchID = searchID
        requestData.searchResultPosition = searchResultPosition
        requestData.maxResults = maxResults
        requestData.type = type
        requestData.pathName = pathName
        val songJson = Gson().toJson(requestData)
        val str = requestXmlConfig(
            TAG, URL,
            songJson, 10000
        )
        val directoryListEntry = Gson().fromJson(
            str,
            RemoteAlbumDirectoryListEntry::class.java
        )
        AlbumDirectory.postValue(directoryListEntry)
    }

    /**
     * True when any character of str falls in the range checked by the Char overload; null gives
     * false.
     */
    fun isChinese(str: String?): Boolean {
        if (str == null) {
            return false
        }
        for (char in str.toCharArray()) {
            if (isChinese(char)) {
                return true
            }
        }
        return false
    }

    /**
     * True when any entry is selected, date headers and directories included.
     */
    fun isHasSelect1(): Boolean {
        for (remoteAlbumEntry in remoteAlbumList) {
            if (remoteAlbumEntry.isSelect) {
                return true
            }
        }
        return false
    }

    /** 查询是否支持多级目录 */
    fun isSupportMultiLevel(): Boolean {
        // Multi-level support is a plain substring check on the response. The result also updates
        // selectType and is stored per device serial.
        val s = requestXmlConfig(
            TAG, MULTILEVEL_URL,
            "", 10000
        )
        isSupportMultiLevelValue = s.contains("pictureAndVideoAndDirectory")
        initSelectType()
        PrefsUtil.putBoolean2(
            "${ThermalSettings.getLoginModel().serialNo}multiLevel",
            isSupportMultiLevelValue
        )
        return isSupportMultiLevelValue
    }

    /** 查询远程相册LiveDate */
    fun isSupportRemoteAlbum() {
        // The result is not returned; xmlParse posts it to isSupportSearchRemoteAlbumLiveDate.
        val s = requestXmlConfig(
            TAG, "GET /ISAPI/System/capabilities\r\n",
            "", 10000
        )
        xmlParse(s)
    }

    /** 是否支持缩略图*/
    fun isSupportThumbnail(): Boolean {
        // Plain substring check for "thumbnail". The stored flag is the one processAlbumResponse
        // reads to choose the loading path.
        val s = requestXmlConfig(
            TAG, "GET /ISAPI/ContentMgmt/GetFendeTroPicture/capabilities?format=json\r\n",
            "", 10000
        )
        isSupportThumbnailValue = s.contains("thumbnail")
        PrefsUtil.putBoolean2(
            "${ThermalSettings.getLoginModel().serialNo}thumbnail",
            isSupportThumbnailValue
        )
        return isSupportThumbnailValue
    }

    /**
     * Stops loading the same way clearDataAndCancelRequest does, but keeps the lists.
     */
    fun notifyAdapter() {
        if (isSupportThumbnailValue) {
            okhttpAllClear()
        } else {
            cancelLoadAlbumJob()
        }
    }

    /**
     * Saves every selected non-header entry of the display list. Counters and videoList restart
     * from zero, and videos are also collected for downLoadVideo. In thumbnail mode every selected
     * entry, videos included, goes into downList; otherwise files are taken from allFiles.
     */
    fun saveFlies() {
        selectNum = 0
        count = 0
        videoCount = 0
        videoList.clear()
        val downList = mutableListOf<RemoteAlbumEntry>()
        for (album in remoteAlbumList) {
            if (album.isSelect && !album.isDate) {
                selectNum += 1
                if (album.type == VIDEO_FILE) {
                    videoList.add(album)
                }
                if (isSupportThumbnailValue) {
                    downList.add(album)
                }
            }
        }
        if (PrefsUtil.getBoolean2("svae_dcim", false)) {
            addRecord()
        }
        downloadJob = viewModelScope.launch(Dispatchers.Default) {
            if (isSupportThumbnailValue) {
                // 根据上一次下载耗时调整下载间隔
                var advice = 450L
                var success = false
                for (index in downList.indices) {
                    delay(advice)
                    val saveFlie = downList[index]
                    var tempTime = System.currentTimeMillis()
                    downLoadOrigina(
                        saveFlie, true
                    ) { isSuccess, bytes ->
                        if (isSuccess) {
                            success = isSuccess
                            albumRepository.savePicture(bytes, saveFlie, application)

                        } else {
                            success = isSuccess
                        }
                        val use = System.currentTimeMillis() - tempTime
                        advice = if (success) {
                            (advice + use) / 2
                        } else {
                            450L
                        }
                        tempTime = System.currentTimeMillis()
                        // Videos are started only from the callback of the last item, so they
                        // follow the pictures and do not start if that callback never runs.
                        if (index == downList.size - 1) {
                            downLoadVideo()
                        }
                    }
                }
            } else {
                // Waits for the preview loop to finish or be cancelled before saving.
                loadAlbumJob?.join()
                for (index: Int in 0 until allFiles.size) {
                    if (!allFiles[index].isSelect) continue
                    var type: AlbumType = AlbumType.PICTURE
                    if (allFiles[index].type == VIDEO_FILE) {
                        type = AlbumType.VIDEO
                    }
                    val removeAlbumEntry = allFiles[index]
                    // The repository reads the path from the entry, so it is set to the current
                    // directory first.
                    removeAlbumEntry.pathName = sdcardDirectory
                    albumRepository.loadAlbumFile(
                        application,
                        true,
                        type,
                        ThermalSettings.getLoginModel().loginHandler,
                        removeAlbumEntry,
                        lruCache
                    ) { isSuccess: Boolean, _: String ->
                        if (isSuccess && removeAlbumEntry.isSelect) {
                            if (type == AlbumType.VIDEO) videoCount++ else count++
                        }
                        // Posted after every result, failed ones included.
                        downloadCount.postValue(count + videoCount)
                    }
                }
                downLoadVideo()
            }
        }
    }

    /**
     * Saves a single file. The position follows the same indexing as deleteFiles. Pictures are
     * fetched in full and saved when the fetch succeeds, and the outcome is posted to
     * videoDownStatus. Videos are downloaded through the repository with isGSMode, and each state
     * goes to VideoSaveHandler. Entries of any other type are ignored.
     */
    fun savePictureOrVideoFile(
        position: Int,
        isGSMode: Boolean
    ) {
        val remoteAlbumEntry: RemoteAlbumEntry
        if (isSupportMultiLevelValue) {
            val filterAlbumPicture = mutableListOf<RemoteAlbumEntry>()
            for (item in allFiles) {
                if (item.type != "directory") {
                    filterAlbumPicture.add(item)
                }
            }
            remoteAlbumEntry = filterAlbumPicture[position]
        } else {
            remoteAlbumEntry = allFiles[position]
        }
        if (PrefsUtil.getBoolean2("svae_dcim", false)) {
            addRecord()
        }

        if (remoteAlbumEntry.type == "picture") {
            downLoadOrigina(
                remoteAlbumEntry,
                true
            ) { isSaveSuccess, byteArray ->
                videoDownStatus.postValue(isSaveSuccess)
                if (isSaveSuccess) {
                    albumRepository.savePicture(
                        byteArray,
                        remoteAlbumEntry,
                        application
                    )
                }
            }
        } else if (remoteAlbumEntry.type == "video") {
            viewModelScope.launch(Dispatchers.IO) {
                albumRepository.downloadVideos(
                    application,
                    listOf(remoteAlbumEntry),
                    ThermalSettings.getLoginModel().loginHandler,
                    isGSMode
                ) { saveState: SaveState ->
                    downloadState = saveState
                    // The handler is created anew for each state update and called with that
                    // state.
                    VideoSaveHandler(this@RemoteAlbumViewModel)(saveState, null, null)
                }
            }
        }
    }

    /**
     * Call after the entry's isSelect has already been toggled, since the new state is read here.
     * Selecting scans the entry's day: the header is marked selected, then cleared again at the
     * first unselected file after it. For header, A, B with A just selected and B unselected, the
     * header ends false. Deselecting clears that day's header.
     */
    @Synchronized
    fun selectOne(position: Int) {
        dateIndex = -1
        val entry = remoteAlbumList[position]

        if (entry.isSelect) {
            // setValue must run on the main thread, unlike the postValue calls elsewhere.
            ishasSelect.setValue(true)
            val dateDirectory = entry.dateDirectory
            for (i in remoteAlbumList.indices) {
                val ent = remoteAlbumList[i]
                if (dateDirectory == ent.dateDirectory) {
                    if (ent.isDate) {
                        dateIndex = i
                        ent.isSelect = true
                    } else if (!ent.isSelect) {
                        if (dateIndex != -1) {
                            remoteAlbumList[dateIndex].isSelect = false
                            break
                        }
                    }
                }
            }
        } else {
            ishasSelect.setValue(isHasSelect1())
            // Same entry as above, read again.
            val entry = remoteAlbumList[position]
            for (mEntry in remoteAlbumList) {
                if (entry.dateDirectory == mEntry.dateDirectory && mEntry.isDate) {
                    mEntry.isSelect = false
                }
            }
        }
        remoteAlbumListObserver.postValue(remoteAlbumList)
    }

    /**
     * Counts selected entries other than headers; selected directories are counted too.
     */
    fun seleteNum(): Int {
        var num = 0
        for (remoteAlbumEntry in remoteAlbumList) {
            if (!remoteAlbumEntry.isDate && remoteAlbumEntry.isSelect) {
                num++
            }
        }
        return num
    }

    /**
     * Takes the name up to its first '.', then stores every local thumbnail path that contains
     * that stem, so the last match in localAlbum is the one kept. A name without '.' makes indexOf
     * return -1, and substring then throws StringIndexOutOfBoundsException.
     */
    fun setFilePath(remoteAlbum: RemoteAlbumEntry) {
        // 从远程相册条目中提取文件名（不含扩展名）
        val remoteFileName = remoteAlbum.name
        // 找到文件名中第一个点的位置
        val indexOfDot = remoteFileName.indexOf(".", 0)
        // 提取文件名（不含扩展名）
        val fileNameWithoutExtension = remoteFileName.substring(0, indexOfDot)

        for (j in 0 until localAlbum.size) {
            // 检查缩略图是否为空
            if (TextUtils.isEmpty(localAlbum[j].thumbnail.get())) {
                continue
            }

            // 获取缩略图的完整路径
            val filePath = localAlbum[j].thumbnail.get()
            // 检查路径是否包含文件名（不含扩展名）
            if (filePath != null && filePath.contains(fileNameWithoutExtension)) {
                // 将文件路径设置到远程相册条目中
                remoteAlbum.path.set(filePath)
            }
        }
    }

    private fun addRecord() {
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

    /**
     * Sends the JSON list of file paths; function receives whether the delete succeeded.
     */
    private fun deleteFileInOKHttp(
        requestData: String,
        function: (Boolean) -> Unit
    ) {
        OkHttpManager.getInstance().deleteStorageFile(requestData, function)
    }

    /**
     * Search request over OkHttp; the callback receives the response body or null.
     */
    private fun getFileNameInDirectory(
        requestData: String,
        function: (String?) -> Unit
    ) {
        OkHttpManager.getInstance().searchRemoteAlbum(requestData, function)
    }

    /**
     * Loads each file of allFiles through the repository without saving it. In folder preview mode
     * the entry at the same index of the folder's threePicList is used instead. Every result,
     * success or not, raises downNum; the result that brings it to allFiles.size finishes the
     * listing, and the others post throttled updates. Exceptions are logged and end the loop.
     */
    private fun getPictures(pathName: String, directoryContent: RemoteAlbumEntry? = null) {
        loadAlbumJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                for (index in 0 until allFiles.size) {
                    val type = if (allFiles[index].type == VIDEO_FILE)
                        AlbumType.VIDEO else AlbumType.PICTURE
                    var removeAlbumEntry = allFiles[index]
                    directoryContent?.let {
                        //单个相册的列表获取,removeAlbumEntry为三张图片中的一张
                        removeAlbumEntry = directoryContent.threePicList[index]
                    }

                    removeAlbumEntry.pathName = pathName
                    albumRepository.loadAlbumFile(
                        application,
                        false,
                        type,
                        ThermalSettings.getLoginModel().loginHandler,
                        removeAlbumEntry,
                        lruCache
                    ) { _: Boolean, _: String ->
                        downNum++
                        if (downNum >= allFiles.size) {
                            onAllTasksCompleted()
                        } else {
                            judgeDownOver(false)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace() // 捕获异常并打印堆栈信息
                Logger.e(TAG, e.toString())
            }
        }
    }

    /**
     * Full-file retry in its own coroutine. It is not part of loadAlbumJob, so cancelLoadAlbumJob
     * does not stop it; a success posts a throttled update.
     */
    internal fun retryLoadOriginal(entry: RemoteAlbumEntry) {
        viewModelScope.launch(Dispatchers.IO) {
            albumRepository.loadAlbumFile(
                application,
                true,
                AlbumType.PICTURE,
                ThermalSettings.getLoginModel().loginHandler,
                entry,
                lruCache
            ) { isSuccess: Boolean, _: String ->
                if (isSuccess) {
                    judgeDownOver(false)
                }
            }
        }
    }

    private fun toStartTimeFormat(input: String): String {
        // "T00:00:01Z" is appended to a non-empty start; an empty one stays empty.
        return if (input.isNotEmpty()) "${input}T00:00:01Z" else ""
    }

    /**
     * Both jobs are cancelled first, then the open HTTP calls are cancelled on the IO dispatcher
     * and isDownloading is posted as false.
     */
    fun cancelDownloadJob() {
        viewModelScope.launch {
            downloadJob?.cancel()
            downloadVideo?.cancel()
            withContext(Dispatchers.IO) {
                okhttpAllClear()
                isDownloading.postValue(false)
            }
        }
    }

    fun cancelLoadAlbumJob() {
        loadAlbumJob?.let {
            it.cancel()
        }
    }

    /** ============================== getter/setter ====================================*/
    fun initSelectType() {
        // The chosen string is sent as the search type.
        selectType = if (this.isSupportMultiLevelValue) {
            "pictureAndVideoAndDirectory"
        } else {
            "pictureAndVideo"
        }
    }

    fun getAlbumDirectory(): MutableLiveData<RemoteAlbumDirectoryListEntry> {
        return AlbumDirectory
    }

    fun getAllFiles(): ObservableArrayList<RemoteAlbumEntry> {
        return allFiles
    }

    fun getChannelNo(): Int {
        return channelNo
    }

    fun getCount(): Int {
        return count
    }

    fun getCurrentDownloadJpegBuffer(): MutableLiveData<ByteArray> {
        return currentDownloadJpegBuffer
    }

    fun getDelectMultLiveData(): MutableLiveData<Result<ResponseStatus>> {
        return delectMultLiveData
    }

    fun getDeviceErrorCode(): MutableLiveData<Int> {
        return deviceErrorCode
    }

    fun getDownNum(): Int {
        return downNum
    }

    fun getDownloadCount(): MutableLiveData<Int> {
        return downloadCount
    }

    fun getDownloadState(): SaveState {
        return downloadState
    }

    fun getErrorRecordFileName(): String? {
        return errorRecordFileName
    }

    fun getFirstLoading(): Boolean {
        return firstLoading
    }

    fun getIshasSelect(): MutableLiveData<Boolean> {
        return ishasSelect
    }

    fun getItemUpdated(): LiveData<Pair<Int, RemoteAlbumEntry>> {
        return itemUpdated
    }

    fun getJudgeTime(): Long {
        return judgeTime
    }

    fun getLocalAlbum(): ObservableArrayList<AlbumItemViewModel> {
        return localAlbum
    }

    fun getQueryLiveData(): MutableLiveData<Boolean> {
        return queryLiveData
    }

    fun getRemoteAlbumList(): List<RemoteAlbumEntry> {
        return remoteAlbumList
    }

    fun getRemoteAlbumListObserver(): MutableLiveData<List<RemoteAlbumEntry>> {
        return remoteAlbumListObserver
    }

    fun getSelectNum(): Int {
        return selectNum
    }

    fun getSelectType(): String {
        return selectType
    }

    fun getTotalRemoteEntry(): Int {
        return totalRemoteEntry
    }

    fun getVideoCount(): Int {
        return videoCount
    }

    fun getVideoDownStatus(): MutableLiveData<Boolean> {
        return videoDownStatus
    }

    fun initOKHttp() {
        OkHttpManager.getInstance().initClient()
    }

    fun isConnectStatus(): MutableLiveData<Boolean> {
        return isConnectStatus
    }

    fun isDownloading(): MutableLiveData<Boolean> {
        return isDownloading
    }

    fun isEditMode(): MutableLiveData<Boolean> {
        return isEditMode
    }

    fun isFilted(): Boolean {
        return isFilted
    }

    fun isIntoMulti(): Boolean {
        return isIntoMulti
    }

    /**
     * Uses setValue, so it has to be called on the main thread.
     */
    fun isLastPicDownLoad(isLastThreePic: Boolean) {
        isLastThreePicDownLoad.value = isLastThreePic
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    fun isSelected(): ObservableBoolean {
        return isSelected
    }

    fun isSupportMultiLevelValue(): Boolean {
        return isSupportMultiLevelValue
    }

    fun isSupportSearchRemoteAlbumLiveDate(): MutableLiveData<Boolean> {
        return isSupportSearchRemoteAlbumLiveDate
    }

    /**
     * Cancels every call held by the shared OkHttpManager instance, not only those started here.
     */
    fun okhttpAllClear() {
        OkHttpManager.getInstance().cancelAll()
    }

    fun setChannelNo(channelNo: Int) {
        this.channelNo = channelNo
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setDownNum(downNum: Int) {
        this.downNum = downNum
    }

    fun setErrorRecordFileName(errorRecordFileName: String?) {
        this.errorRecordFileName = errorRecordFileName
    }

    fun setFilted(isFilted: Boolean) {
        this.isFilted = isFilted
    }

    fun setFirstLoading(firstLoading: Boolean) {
        this.firstLoading = firstLoading
    }

    fun setIntoMulti(isIntoMulti: Boolean) {
        this.isIntoMulti = isIntoMulti
    }

    fun setJudgeTime(judgeTime: Long) {
        this.judgeTime = judgeTime
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    fun setSelectNum(selectNum: Int) {
        this.selectNum = selectNum
    }

    fun setSupportMultiLevelValue(isSupportMultiLevelValue: Boolean) {
        this.isSupportMultiLevelValue = isSupportMultiLevelValue
    }

    fun setTotalRemoteEntry(totalRemoteEntry: Int) {
        this.totalRemoteEntry = totalRemoteEntry
    }

    fun setVideoCount(videoCount: Int) {
        this.videoCount = videoCount
    }

    fun setDownloadState(downloadState: SaveState) {
        this.downloadState = downloadState
    }

    /**
     * Replaces the LiveData object, so observers attached to the old one get no later updates.
     */
    fun setIshasSelect(ishasSelect: MutableLiveData<Boolean>) {
        this.ishasSelect = ishasSelect
    }

    fun setLocalAlbum(localAlbum: ObservableArrayList<AlbumItemViewModel>) {
        this.localAlbum = localAlbum
    }

    fun setSelectType(selectType: String) {
        this.selectType = selectType
    }

    fun setSelected(isSelected: ObservableBoolean) {
        this.isSelected = isSelected
    }

    /**
     * Replaces the LiveData object; observers of the previous one stop receiving values.
     */
    fun setVideoDownStatus(videoDownStatus: MutableLiveData<Boolean>) {
        this.videoDownStatus = videoDownStatus
    }

    /**
     * Sends the request through requestXmlConfig and hands its result to the callback before
     * returning, so the callback runs on the caller's thread.
     */
    inner class SyncRequestStrategy : RequestMediaStrategy {
        override fun request(
            tag: String,
            url: String,
            requestBody: String,
            timeout: Int,
            callback: (String?) -> Unit
        ) {
            callback(requestXmlConfig(tag, url, requestBody, timeout))
        }
    }

    /**
     * Only the body is used: the tag, request line and timeout are ignored, and the callback runs
     * whenever OkHttpManager reports.
     */
    inner class OkHttpRequestStrategy : RequestMediaStrategy {
        override fun request(
            tag: String,
            url: String,
            requestBody: String,
            timeout: Int,
            callback: (String?) -> Unit
        ) {
            getFileNameInDirectory(requestBody, callback)
        }
    }

    companion object {
        private const val VIS_SUFFIX = "_VIS"
        const val MULTILEVEL_URL =
            "GET /ISAPI/ContentMgmt/searchFendeTro/capabilities?format=json\r\n"
        /**
         * Request line of the search endpoint, shared by the count, page and directory requests.
         */
        const val URL = "POST /ISAPI/ContentMgmt/searchFendeTro?format=json"
        internal val TIMESTAMP_REGEX: Regex = Regex("(\\d{14})")
        private const val TAG = "FendeTroViewModel"

        /**
         * End of the search range used when the caller gives no end time.
         */
        private const val DEFAULT_END_TIME = "2037-12-31T23:59:59Z"
        /**
         * Status strings are compared exactly with responseStatus in handleDataRequest and
         * handleTotalCountRequest.
         */
        const val NO_MATCHES = "NO MATCHES"
        const val ERROR_STATUS = "abnormal"
        const val OK = "OK"

        const val VIDEO_FILE = "video"

        /**
         * Implementations deliver the response body or null to callback. handleDataRequest and
         * handleTotalCountRequest treat null and an empty string the same way.
         */
        interface RequestMediaStrategy {
            fun request(
                tag: String,
                url: String,
                requestBody: String,
                timeout: Int,
                callback: (String?) -> Unit
            )
        }
    }
}
