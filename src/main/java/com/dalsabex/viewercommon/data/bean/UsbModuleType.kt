/*
 * Sealed class with exactly three singleton cases, NONE, F1 and F2, so a when over it can be
 * exhaustive.
 */
package com.dalsabex.viewercommon.data.bean

sealed class UsbModuleType {
    object NONE : UsbModuleType()
    object F1 : UsbModuleType()
    object F2 : UsbModuleType()
}
