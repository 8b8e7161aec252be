/*
 * Holds the default zoom as an integer and its Range element as raw text. It is parceled as an Int
 * followed by a String. As a plain class, it has no data-class equals or copy.
 */
package hik.common.yyrj.businesscommon.login.deviceability.xmldao

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
class DigitalZoom(
        @JacksonXmlProperty(localName = "Default")
        var default: Int,
        @JacksonXmlProperty(localName = "Range")
        var range: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(default)
        writeString(range)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalZoom> {
            override fun createFromParcel(parcel: Parcel): DigitalZoom {
                // The read order, Int and then String, mirrors writeToParcel. The !! holds because
                // range is non-null when it is written.
                return DigitalZoom(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DigitalZoom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
