/*
 * Runs deferred app start-up on an IO coroutine through one shared instance, whose application
 * property must be set first because every step reads it. initSdk holds a mutex and a flag and
 * does the full sequence: MMKV setup, copying MMKV entries into SharedPreferences, the network
 * SDK, logging, toasts, scene permissions, the download client, scoped storage and guide assets.
 * initAsVisitor runs only the download, storage and asset steps, without the lock or flag. During
 * the import, Int values that get converted are collected in migratedKeys and removed from MMKV
 * only after the batch commit succeeds.
 */
package hik.common.yyrj.businesscommon

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.media.AppInfo
import com.hikvision.netsdk.HCNetSDK
import com.tencent.mmkv.MMKV
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.liulishuo.filedownloader.FileDownloader
import hik.common.app.businesscommon.permision.syncScenePermissions
import hik.common.businesscommon.utils.AssetsCopier
import hik.common.businesscommon.utils.MmkvUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.logging2.GLogger
import logging.LogManager
import app.thermal2.ThermalSettings
import app.media2.ScopedStorage
import app.dialog6.ToastHelper

internal class SdkLaterInit {
    /**
     * Read and written only inside initLock in initSdk, so two overlapping calls cannot both run
     * the sequence.
     */
    private var initialized = false
    private val initLock = Mutex()
    /**
     * Filled by putMigratedValue during one import pass and cleared before and after it, so it
     * never carries keys between passes.
     */
    private val migratedKeys = mutableListOf<String>()

    lateinit var application: Application
    companion object{
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent getInstance calls share one
         * instance.
         */
        private  val instanceLazy = lazy { SdkLaterInit() }

        fun getInstance() = instanceLazy.value
    }


    private fun initHttp(){
        // Connect and read timeouts are 15000 ms each.
        FileDownloader.setupOnApplicationOnCreate(application).connectionCreator(
            FileDownloadUrlConnection.Creator(
                FileDownloadUrlConnection.Configuration()
                    .connectTimeout(15000)
                    .readTimeout(15000))
        ).connectionCountAdapter { code, httpCode, md5, id ->
            onHttpResult(code, httpCode, md5, id)
            // The adapter returns 1 for every task, so each download uses a single connection.
            return@connectionCountAdapter 1
        }.commit()
    }


    private fun importMmkvToSp(context: Context) {
        if(!BusinessCommon.getInstance().isSpImportEnabled()){
            return
        }
        val mmkv = MMKV.defaultMMKV()
        val sp = context.getSharedPreferences("app_update", 0)
        val editor = sp.edit()
        migratedKeys.clear()
        // If allKeys is null, the loop is skipped and only an empty commit follows.
        val allKeys = mmkv.allKeys()
        allKeys?.forEach {
            StringBuilder().append("initSPDataImportFromMMKV: ").append(it)
            // Each value goes to the matching typed put, and values of any other type are not
            // written. Int values go through putMigratedValue.
            when(val value = MmkvUtils.getValue(mmkv,it)) {
                is Boolean ->{
                    editor.putBoolean(it,value)
                    StringBuilder().append("initSPDataImportFromMMKV: ").append(it).append(" ").append(value)
                }
                is Int -> {
                    editor.putMigratedValue(it, value)
                    StringBuilder().append("initSPDataImportFromMMKV: ").append(it).append(" ").append(value)
                }
                is Long ->{
                    editor.putLong(it,value)
                    StringBuilder().append("initSPDataImportFromMMKV: ").append(it).append(" ").append(value)
                }
                is Float ->{
                    editor.putFloat(it,value)
                    StringBuilder().append("initSPDataImportFromMMKV: ").append(it).append(" ").append(value)
                }
                is Double ->{
                    // SharedPreferences has no double type, so the value is narrowed to Float and
                    // may lose precision.
                    editor.putFloat(it,value.toFloat())
                    StringBuilder().append("initSPDataImportFromMMKV: ").append(it).append(" ").append(value)
                }
                is String ->{
                    editor.putString(it,value)
                    StringBuilder().append("initSPDataImportFromMMKV: ").append(it).append(" ").append(value)
                }
                else -> {
                    StringBuilder().append("initSPDataImportFromMMKV: else ").append(it).append(" ").append(value)
                }
            }
        }
        // One commit writes every key together; converted keys leave MMKV only after it succeeds.
        if (editor.commit()) {
            migratedKeys.forEach { mmkv.remove(it) }
        }
        // This is cleared even when the commit fails, so the unconverted MMKV entries stay and the
        // next import converts them again.
        migratedKeys.clear()

    }

    /**
     * Rewrites Int values for known flag keys. For example, AGC_RESET stored as 1 becomes true,
     * while 0 or 2 become false. FUSE_VIS_SCALE stored as 3 becomes 3.0f. Both are queued for
     * removal from MMKV. Any other key keeps its Int value and stays in MMKV.
     */
    private fun SharedPreferences.Editor.putMigratedValue(key: String, value: Int) {
        val booleanKeys = arrayOf(
            "svae_dcim",
            "visNull",
            "connectStatus",
            "SP_LOG_SAVE_ENABLE",
            "isJumpToLogFragment",
            "MICROPHONE_FOR_DEVICE_TALK",
            "CAMERA_FOR_DUAL",
            "STORAGE_FOR_FIRMWARE",
            "STORAGE_FOR_LOGCAT",
            "STORAGE_FOR_MEDIA_SAVE",
            "STORAGE_FOR_MEDIA_SYNC",
            "CAMERA_FOR_MODULE_CONNECT",
            "VIEWER_IS_DUAL_FUSE_MODE",
            "VIEWER_SHOW_CURSOR",
            "VIEWER_SHOW_VIS_VIEW",
            "FUSE_VIS_CONFIG",
            "AGC_RESET",
            "drawable_point_tips",
            "drawable_box_tips",
            "red_tips",
            "blending_tips",
        )
        val floatKeys = arrayOf(
            "FUSE_VIS_SCALE"
        )

        val mmkv = MMKV.defaultMMKV()

        if (key in booleanKeys) {
            this.putBoolean(key, value == 1)
            migratedKeys.add(key)  // MMKV storage cleanup after commit
        } else if (key in floatKeys) {
            this.putFloat(key, value.toFloat())
            migratedKeys.add(key)  // MMKV storage cleanup after commit
        } else {
            this.putInt(key, value)
        }
    }

    private fun onHttpResult(code: Int, httpCode: String, md5: String, id: Long): Int {
        return 1
    }

    fun initAsVisitor(){
        // Skips the initialized check and the lock, so calling it does not stop a later initSdk
        // from running.
        GlobalScope.launch(Dispatchers.IO) {
            this@SdkLaterInit.initHttp()
            ScopedStorage.getInstance().setContext(application)
            AssetsCopier.copyGuideAssets(application)
        }
    }

    /*
        初始化
     */
    fun initSdk() {

        GlobalScope.launch(Dispatchers.IO) {
            initLock.withLock {
            // return@launch ends the coroutine, and withLock still releases the lock on the way
            // out.
            if (initialized) return@launch

            // Must come before importMmkvToSp, which calls MMKV.defaultMMKV.
            MMKV.initialize(application)
            // A failed import only prints the stack trace, and start-up continues with the other
            // steps.
            try {
                importMmkvToSp(application)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val spPatch = application.getSharedPreferences("update", 0)
            spPatch.edit().putInt("versionCode1", 44).apply()
            HCNetSDK.getInstance().NET_DVR_Init()
            // Whether the app is debuggable is passed on to GLogger along with the export path.
            val detaMode = AppInfo.isDebuggable(application)

            val settingPath = ThermalSettings.getExportPath()
            LogManager.init(GLogger(application, settingPath, detaMode, true))

            LogManager.setEnabled(true)

            val inst = ToastHelper.getInstance()
            inst.init(application)

            syncScenePermissions()

            initHttp()

            ScopedStorage.getInstance().setContext(application)

            AssetsCopier.copyGuideAssets(application)

            // Set only after every step finishes, so an exception earlier leaves it false and the
            // next initSdk call repeats the whole sequence.
            initialized = true
            }
        }
    }
}
