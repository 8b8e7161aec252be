/*
 * Saves one NV12 preview frame in every 500 to a file under the app's external files directory,
 * but only when frame dumping is enabled in debug settings. The enable check and the index check
 * run on the caller's thread. The file write runs on a new thread for each saved frame. The
 * frame's temperature readings from the private stream info are part of each file name, so every
 * dump can be matched with its max, min, center and unit values.
 */
package com.dalsabex.viewer.manager

import app.context2.AppContextHolder
import com.dalsabex.viewercommon.data.bean.PreviewStreamInfo
import settings.DebugSettings
import streaminfo.PrivateStreamInfo
import timber.log.Timber
import app.media.BIOTool
import app.media.DateFormatter
import app.media.StorageUtil
import kotlin.concurrent.thread

/**
 * 按帧索引保存 NV12 帧数据及温度信息
 */
object FrameDumper {

    fun saveFrame(previewStreamInfo: PreviewStreamInfo, frameNumStamp:Int, frameIndex: Long, nv12: ByteArray){

        // 先确认已开启帧保存
        if (!DebugSettings.isFrameDumpEnabled()) {
            return
        }
        // 按帧索引 每500帧保存
        if(!(frameIndex % 500 == 0L)) return
        // Only frames whose index is a multiple of 500 reach this point, such as 0, 500 and 1000,
        // while 499 and 1001 have already returned. The caller does not wait for the write.
        thread {

            // Nothing is written when the stream info is null or is not a PrivateStreamInfo. In
            // that case the thread ends without doing anything.
            previewStreamInfo.iStreamInfo?.let { iStreamInfo ->
                // 保存
                if(iStreamInfo is PrivateStreamInfo){
                    val priInfo = iStreamInfo as PrivateStreamInfo
                    val stream_frameInfo = priInfo.getFrameData()
                    val global_info = stream_frameInfo.temp_Info.GlobalInfo

                    val temp_maxTmp = global_info.maxTmp
                    val temp_minTmp = global_info.minTmp
                    val temp_centerTmp = global_info.centerTmp
                    val temp_tempUnit = global_info.tempUnit

                    val root_path = StorageUtil.getExternalFilesDirPath(AppContextHolder.getAppContext())
                    val str = DateFormatter.format2("yyyy-MM-dd")
                    // The dashes and colons from the formatted date and time become underscores,
                    // so the folder and file names contain neither character.
                    var dateStr: String = str.replace("-", "_");
                    val hhmmssStr = DateFormatter.format2("HH:mm:ss")
                        .replace(":", "_")
                    Timber.i("dealF2FrameInfo: 保存YUV文件 frameNumStamp=$frameNumStamp")
                    // The path has the form
                    // <root>/F2Test/<date>/nv12_<time>_<frameIndex>_<max>_<min>_<center>_<unit>.dat,
                    // with one folder for each day.
                    val writePath: String = root_path.toString() + "/" + "F2Test" + "/" + dateStr + "/" + "nv12_" + hhmmssStr +
                            "_" + frameIndex + "_" + temp_maxTmp + "_" + temp_minTmp + "_" + temp_centerTmp + "_" + temp_tempUnit + ".dat"
                    BIOTool.writeBytes(nv12, writePath)
                }
            }
        }
    }
}
