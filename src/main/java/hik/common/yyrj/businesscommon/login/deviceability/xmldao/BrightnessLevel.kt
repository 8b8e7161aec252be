/*
 * Holds the default, maximum and minimum integers that Jackson reads from the Default, Max and Min
 * XML elements, and lets them travel through an Android Parcel. writeToParcel and CREATOR must use
 * the same field order: default, max, min.
 */
package hik.common.yyrj.businesscommon.login.deviceability.xmldao

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * Unknown child elements are skipped, so extra XML does not fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class BrightnessLevel(
        @JacksonXmlProperty(localName = "Default")
        var default: Int,
        @JacksonXmlProperty(localName = "Max")
        var max: Int,
        @JacksonXmlProperty(localName = "Min")
        var min: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(default)
        writeInt(max)
        writeInt(min)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrightnessLevel> {
            override fun createFromParcel(parcel: Parcel): BrightnessLevel {
                // Kotlin evaluates arguments left to right, so the three reads fill default, max
                // and min in the order they were written.
                return BrightnessLevel(parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<BrightnessLevel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
