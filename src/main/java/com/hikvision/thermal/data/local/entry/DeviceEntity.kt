/*
 * Stores one device's identity, firmware, network and login details as a Realm record that can
 * also travel between Android components as a Parcelable.
 */
package com.hikvision.thermal.data.local.entry

import android.os.Parcelable

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import kotlinx.parcelize.Parcelize

@Parcelize
open class DeviceEntity(
    /**
     * Realm keys records by this value, so saving two entries with the same serial number refers
     * to one stored device.
     */
    @PrimaryKey
    var serialNumber: String = "",
    var deviceType: String = "",
    var deviceName: String = "",
    var deviceAliasName: String = "",
    var deviceModel: String = "",
    var firmwareCode: String = "",
    var firmwareVersion: String = "",
    var hardwareVersion: String = "",
    var ipAddress: String = "",
    var username: String = "",
    var passwd: String = "",
    var supportAudioTalk: Boolean = false,
    var supportRemoteGallery: Boolean = false,
    var devType: Int = -1,
    var loginTimeStamp: Long = 0L,
    var wifiSsid: String = "",
    var wifiPassword: String = ""
) : RealmObject, Parcelable
