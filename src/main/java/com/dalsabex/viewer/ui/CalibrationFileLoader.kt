/*
 * Action that asks the USB module to write the thermometry calibration file to the given path.
 * Only when that call returns true does it hand the fragment a File for the same path.
 */
package com.dalsabex.viewer.ui

import com.dalsabex.f2module.F2UsbModuleHelper

import java.io.File

internal class CalibrationFileLoader(
    private val path: String,
    private val fragment: PreviewFragment
) : () -> Unit {
    override fun invoke() {
        if (F2UsbModuleHelper.USB_GetThermometryCalibrationFile(path)) {
            "getCalibrationFile: 标定文件提前保存 success $path 取到内存"
            fragment.setCalibrationFile(File(path))
        }
    }
}
