/*
 * Hosts the online thermal device settings screen and prepares the file downloader. onCreate
 * inflates the layout through data binding and calls initDownloader. It then adds
 * OnlineThermalDeviceSettingFragment to the container, built from three intent extras. A nested
 * listener logs the completion, errors and percentage progress of download tasks.
 * FileDownloader.setup runs in onCreate, before anything else in this activity can use the
 * downloader.
 */
package com.hikvision.thermal.ui.device.onlineDevice

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.ActivityHikThermalDeviceConfigBinding
import hik.common.yyrj.businesscommon.BaseActivity
import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener as DownloadTaskListener
import com.liulishuo.filedownloader.FileDownloader
import logging.Logger

class HikThermalDeviceConfigActivity : BaseActivity() {
    private var downloadListener: DownloadTaskListener = FirmwareDownloadListener()
    private val firmwareUrl = "http://download.example/device/84/8f/848f6854-aca3-11e7-9de8-000c29629af8/digicap.dav"
    private val firmwarePath = "/storage/emulated/0/thermal/firmware/848f6854aca311e79de8000c29629af8_digicap.zip"
    private val apkUrl = "http://cdn.llsapp.com/android/LLS-v4.0-595-20160908-143200.apk"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dataBind = DataBindingUtil.setContentView<ActivityHikThermalDeviceConfigBinding>(this, R.layout.activity_hik_thermal_device_config)
        // Lets binding expressions in the layout that observe LiveData follow this activity's
        // lifecycle.
        dataBind.lifecycleOwner = this
        //初始化下载器
        initDownloader()
        //默认显示主Fragment
        with(supportFragmentManager.beginTransaction()) {
            val deviceName = intent.getStringExtra("device_name")
            val deviceTypeDescription = intent.getStringExtra("deviceTypeDescription")
            val deviceType = intent.getParcelableExtra<ThermalDeviceType>("device_type")
            // Each extra is asserted non-null. Starting this activity without device_name,
            // deviceTypeDescription or device_type therefore throws a NullPointerException here.
            // The container id comes from the com.dalsabex.aiclib resource class.
            add(com.dalsabex.aiclib.R.id.container, OnlineThermalDeviceSettingFragment.newInstance(deviceName!!, deviceTypeDescription!!, deviceType!!))
            commit()
        }
    }

    /**
     * 初始化下载器
     */
    private fun initDownloader() {
        // Passes the application context rather than the activity, so the downloader keeps no
        // reference to this screen.
        FileDownloader.setup(applicationContext)
    }

    private class FirmwareDownloadListener : DownloadTaskListener() {
        override fun completed(task: BaseDownloadTask) {
            Logger.log("HikThermalDeviceConfigActivity", "completed")
        }

        override fun warn(task: BaseDownloadTask) {

        }

        override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

        }

        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            // Computes percent as bytes so far over the total: 512 of 2048 bytes gives 25.
            // Converting to Float before dividing keeps the fraction from truncating to 0.
            val progress = (soFarBytes.toFloat() / totalBytes * 100).toInt()
            Logger.log("HikThermalDeviceConfigActivity", "firmware download progress:" + progress)
        }

        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

        }

        override fun error(task: BaseDownloadTask, e: Throwable) {
            Logger.log("HikThermalDeviceConfigActivity", "firmware download error:" + e)
        }
    }

    companion object
}
