/*
 * Switches a rugged phone between camera-module power and USB power by writing "1" or "0" to a
 * kernel switch file, and reads that file back to tell which is active.
 */
package com.dalsabex.f1module.helper

import android.content.Context
import app.media.BIOTool
import tools.WidgetDialog
import java.io.FileNotFoundException

/**
 * 处理三防手机的类
 */
object ThreePhoneHelper {
    private const val TAG = "ThreePhoneHelper"
    private const val DMDP_SWITCH = "sys/kernel/dmdp_switch/m6_switch"

    /**
     * 切换M6供电和PC端供电
     * true: 三防手机手动切换为 模组供电
     * false: 三防手机手动切换为 USB 供电
     */
    @JvmStatic
    fun switchDMDP(context: Context, enable: Boolean): Boolean {
        // WidgetDialog is shown only after a successful switch to module power. The USB branch
        // just returns the write result.
        return if (enable) {
            val success = BIOTool.writeText("1", filePath = DMDP_SWITCH)
            "switchDMDP: 三防手机手动切换为 模组供电 $success"
            if (success) {
                WidgetDialog.show(context)
            }
            success
        } else {
            val success = BIOTool.writeText("0", filePath = DMDP_SWITCH)
            "switchDMDP: 三防手机手动切换为 USB 供电 $success"
            success
        }
    }

    // 切换模组供电成功时，dmdp文件读取到 1，反之为 0
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun isDMDPCamera(): Boolean {
        // Only an exact "1" counts, so any other content gives false. The declared
        // FileNotFoundException passes to the caller.
        return BIOTool.readFile(DMDP_SWITCH) == "1"
    }

}
