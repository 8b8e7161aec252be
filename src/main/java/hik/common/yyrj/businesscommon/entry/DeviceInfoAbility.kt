/*
 * Carries device capability flags and settings as a Parcelable, so it can be written to and
 * rebuilt from a Parcel; the parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package hik.common.yyrj.businesscommon.entry

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class DeviceInfoAbility(
    //是否支持的GPS增强
    val isSupportGPSControl: Boolean,
    //融合模式
    var fuseMode: String? = null,
    //假彩色曲线
    var valriRelRange: String? = null,
    //是否支持自动手动模式切换
    val isSupportManualControl: Boolean,
    //是否支持激光
    var isSupportLaser: Boolean,
    //激光等级
    var level: Int?,
) : Parcelable {
    /**
     * Booleans travel as single bytes, where any nonzero byte reads back as true; level is read as
     * a boxed value and cast, so an absent level stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isSupportGPSControl) 1 else 0)
        parcel.writeString(fuseMode)
        parcel.writeString(valriRelRange)
        parcel.writeByte(if (isSupportManualControl) 1 else 0)
        parcel.writeByte(if (isSupportLaser) 1 else 0)
        // writeValue rather than writeInt lets a null level survive the round trip.
        parcel.writeValue(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceInfoAbility> {
        override fun createFromParcel(parcel: Parcel): DeviceInfoAbility {
            return DeviceInfoAbility(parcel)
        }

        override fun newArray(size: Int): Array<DeviceInfoAbility?> {
            return arrayOfNulls(size)
        }
    }
}
