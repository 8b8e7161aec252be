/*
 * Upgrade results carrying integer codes; declaration order does not follow the code values.
 */
package com.hikvision.deviceupgrade.entry

import androidx.annotation.Keep

@Keep
enum class UpdateStatus(val value: Int) {
    NETSDK_UPGRADING(2),               //升级中
    NETSDK_UPGRADE_SUCCESS(1),   //升级成功
    NETSDK_UPGRADE_FAIL(3)           //升级失败

}
