/*
 * Carries a device's login and identity details as a Parcelable so they can be passed between
 * Android components. writeToParcel writes the twelve fields in declaration order, and Creator
 * reads them back in that same order to rebuild the object through the primary constructor. The
 * CREATOR field exposes that reader to the platform.
 */
package hik.common.yyrj.businesscommon.entry

import android.os.Parcel
import android.os.Parcelable

data class LoginInfoModel(
    var ipAddress: String = "",
    var port: Int = -1,
    var userName: String = "",
    var psw: String = "",
    var hanlder: Int = -1,// Int
    var channelNo: Int = -1, // Int
    var serialNo: String = "",
    var deviceTypeAlias: String = "",
    var buildVersion: String = "",
    var supportAudioTalk: Boolean = true,
    var otherName: String = "",
    var firmcode: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ipAddress)
        parcel.writeInt(port)
        parcel.writeString(userName)
        parcel.writeString(psw)
        parcel.writeInt(hanlder)
        parcel.writeInt(channelNo)
        parcel.writeString(serialNo)
        parcel.writeString(deviceTypeAlias)
        parcel.writeString(buildVersion)
        // The Boolean is stored as an Int: 1 for true, 0 for false. On reading, any nonzero value
        // means true.
        parcel.writeInt(if (supportAudioTalk) 1 else 0)
        parcel.writeString(otherName)
        parcel.writeString(firmcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoginInfoModel> {
        override fun createFromParcel(parcel: Parcel): LoginInfoModel {
            // Reads must match the order and types used in writeToParcel, because reordering
            // either side shifts every later field. Each readString is asserted non-null with !!,
            // so a null string in the parcel throws.
            return LoginInfoModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoginInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginInfoModel> = Creator()
    }
}
