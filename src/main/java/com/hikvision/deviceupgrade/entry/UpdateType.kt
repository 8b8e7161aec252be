/*
 * Selects the upgrade route, and the fragment's initViewModel maps each value to a view model.
 */
package com.hikvision.deviceupgrade.entry

import androidx.annotation.Keep

@Keep
enum class UpdateType {
    HCNet_Online,//在线升级
    Usb_local,//本地升级
    Usb_online//在线升级
}
