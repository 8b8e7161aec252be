/*
 * Asks the USB module to save the system ISP bin file at the given path. If that returns true, it
 * passes a File for that path to the fragment; on false the fragment is left unchanged.
 */
package com.dalsabex.viewer.ui

import com.dalsabex.f2module.F2UsbModuleHelper

import java.io.File

internal fun loadIspBinFile(path: String, fragment: PreviewFragment) {
    "getIspBinFile2: ${Thread.currentThread().name}"
    val result = F2UsbModuleHelper.USB_GetSystemIspBinFile(path)
    "getIspBinFile3: ${Thread.currentThread().name}"
    "getIspBinFile:success  $result "
    if (result) {
        "getSystemIspBinFile: isp bin 文件提前保存 success $path 取到内存"
        fragment.setIspBinFile(File(path))
    }
    "getIspBinFile4: ${Thread.currentThread().name}"
}
