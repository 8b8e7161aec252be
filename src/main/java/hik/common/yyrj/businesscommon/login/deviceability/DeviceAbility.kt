/*
 * A camera-parameter record that Jackson can read from a CAMERAPARA XML root and that Android can
 * pass between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle
 * fields in exactly the same order. Each nullable object or Int is preceded by an int flag (1
 * present, 0 absent), so the reader knows whether to read the nested value. Booleans travel as 1/0
 * ints.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import hik.common.yyrj.businesscommon.login.deviceability.xmldao.BrightnessLevel
import hik.common.yyrj.businesscommon.login.deviceability.xmldao.ContrastLevel
import hik.common.yyrj.businesscommon.login.deviceability.xmldao.DigitalZoom
import hik.common.yyrj.businesscommon.login.deviceability.xmldao.PaletteMode

@Keep
@JacksonXmlRootElement(localName = "CAMERAPARA")
data class DeviceAbility (
    val brighnessLevel: BrightnessLevel? = null,
    val contrastLevel: ContrastLevel? = null,
    var digitalZoom: DigitalZoom? = null,
    val isSupportGPSControl: Boolean,
    var fuseMode: String? = null,
    var valriRel: PaletteMode? = null,
    val isSupportManualControl: Boolean,
    var isSupportLaser: Boolean,
    var level: Int?
): Parcelable {
    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence here is the wire format. Adding, removing or reordering a field means changing
     * createFromParcel in the same way, or later reads go out of step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written even when the value is null, so the reader always consumes exactly
        // one int before deciding.
        if (brighnessLevel != null) {
            dest.writeInt(1)
            brighnessLevel.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (contrastLevel != null) {
            dest.writeInt(1)
            contrastLevel.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (digitalZoom != null) {
            dest.writeInt(1)
            digitalZoom?.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isSupportGPSControl) 1 else 0)
        // Parcel.writeString accepts null, and readString gives null back, so fuseMode needs no
        // flag.
        dest.writeString(fuseMode)

        if (valriRel != null) {
            dest.writeInt(1)
            valriRel?.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(if (isSupportManualControl) 1 else 0)
        dest.writeInt(if (isSupportLaser) 1 else 0)
        // For level = 5 this writes 1 then 5. For null it writes only 0, and the reader skips the
        // second readInt.
        if (level != null) {
            dest.writeInt(1)
            dest.writeInt(level!!)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * The companion object is named CREATOR so the Parcelable framework finds it under the name it
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<DeviceAbility> {
        /**
         * Arguments are evaluated left to right. Each flag read decides whether the nested type's
         * CREATOR consumes its bytes before the next field is read.
         */
        override fun createFromParcel(parcel: Parcel): DeviceAbility {
            return DeviceAbility(
                if (parcel.readInt() != 0) BrightnessLevel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) ContrastLevel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) DigitalZoom.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) PaletteMode.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * Only allocates the array; the framework fills the slots.
         */
        override fun newArray(size: Int): Array<DeviceAbility?> {
            return arrayOfNulls(size)
        }
    }
}
