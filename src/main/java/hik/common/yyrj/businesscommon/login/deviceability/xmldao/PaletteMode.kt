/*
 * Holds the palette range a device reports, read from XML by Jackson and passed between Android
 * components as a Parcelable.
 */
package hik.common.yyrj.businesscommon.login.deviceability.xmldao

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * Maps the Range XML element (the palettes the device offers); other elements under PaletteMode
 * are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class PaletteMode(
        @JacksonXmlProperty(localName = "Range")
        var range: String? = null
) : Parcelable {
    /**
     * Zero, because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes only range, so createFromParcel must read the same field in the same order; a null
     * range comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(range)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaletteMode> {
            override fun createFromParcel(parcel: Parcel): PaletteMode {
                return PaletteMode(parcel.readString())
            }

            override fun newArray(size: Int): Array<PaletteMode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
