/*
 * Holds the contrast default, maximum and minimum as text read from the Default, Max and Min XML
 * elements. Values are parceled as strings in the order default, max, min, and CREATOR reads them
 * back in that order.
 */
package hik.common.yyrj.businesscommon.login.deviceability.xmldao

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class ContrastLevel(
        @JacksonXmlProperty(localName = "Default")
        var default: String,
        @JacksonXmlProperty(localName = "Max")
        var max: String,
        @JacksonXmlProperty(localName = "Min")
        var min: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(default)
        writeString(max)
        writeString(min)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContrastLevel> {
            override fun createFromParcel(parcel: Parcel): ContrastLevel {
                // Each readString is asserted non-null because writeToParcel only writes the
                // non-null fields. A Parcel that was not written by this class in the same order
                // can throw here.
                return ContrastLevel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ContrastLevel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
