/*
 * A parcelable item holding a numeric code, a display name and a selection flag, so lists of it
 * can be passed through a Bundle.
 */
package hik.common.yyrj.businesscommon.itemselect

import android.os.Parcel
import android.os.Parcelable

data class ItemSelectBean constructor(
    var code: Int,
    var name: String,
    var select: Boolean = false
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(code)
        writeString(name)
        writeInt(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemSelectBean> {
        /**
         * Values must be read back in the order writeToParcel writes them: code, then name, then
         * select stored as 1 or 0.
         */
        override fun createFromParcel(parcel: Parcel): ItemSelectBean {
            return ItemSelectBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ItemSelectBean?> {
            return arrayOfNulls(size)
        }
    }
}
