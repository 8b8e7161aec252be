/*
 * Realm object recording one online thermal device, keyed uniquely by its serial number.
 */
package com.hikvision.thermal.data.local.entry

import androidx.annotation.Keep
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

@Keep
class OnlineThermalDeviceInfoEntity : RealmObject {
    @PrimaryKey
    var serialNo: String=""
}
