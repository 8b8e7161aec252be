/*
 * Carries a device's identity, firmware, network, credential and warranty details as mutable
 * properties with empty or placeholder defaults, and implements Parcelable.
 */
package hik.common.yyrj.businesscommon.data

import android.os.Parcel
import android.os.Parcelable

class DeviceInfoModel : Parcelable {
    var serialNumber = ""
    var deviceType = ""
    var deviceName = ""
    var deviceAliasName = ""
    var deviceModel = ""
    var firmwareCode = ""
    var firmwareVersion = ""
    var hardwareVersion = ""
    var fpgaVersion = ""
    var ipAddress = ""
    var username = ""
    var passwd = ""
    var isRegister = false
    /**
     * Stays -1 until a caller assigns a type.
     */
    var devType = -1
    var pictureUrl = ""
    var warrantyStatus = "UNKNOWN"
    var isExtendedWarranty = false
    /**
     * Both timestamps stay 0 until set.
     */
    var warrantyEndTimeStamp = 0L
    var loginTimeStamp = 0L
    var supportAudioTalk = false
    var supportRemoteGallery = false
    var wifiSsid = ""
    var wifiPassword = ""

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is written; the fields are not parcelled.
    override fun writeToParcel(`out`: Parcel, flags: Int) {
        `out`.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfoModel> = object : Parcelable.Creator<DeviceInfoModel> {
            override fun createFromParcel(parcel: Parcel): DeviceInfoModel {
                // Consumes the single marker int so the parcel position matches what writeToParcel
                // wrote; the returned object has default values only.
                parcel.readInt()
                return DeviceInfoModel()
            }

            override fun newArray(size: Int): Array<DeviceInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
