/*
 * Lists the device kinds, each tied to the string Jackson writes through JsonValue and reads back
 * through the JsonCreator factory. It also crosses Android components as a Parcelable by writing
 * its constant name, which the Creator restores.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class ThermalDeviceType(@get:JsonValue val value: String) : Parcelable {
	COMMERCIAL_VISION_SINGLE_DEVICE_NO("DS-2TS03"),

	COMMERCIAL_VISION_DOUBLE_DEVICE_NO("DS-2TS16"),

	COMMERCIAL_VISION_TELESCOPE_DEVICE_NO("DS-2TR03"),

	COMMERCIAL_VISION_PERSON_DEVICE_NO("0"),

	COMMERCIAL_VISION_INDUSTRY_DEVICE_NO("1"),

	COMMERCIAL_VISION_THERMAL_E7_SINGLE_DEVICE("E7"),

	THERMAL_DEVICE_NO("Thermal Device"),

	ACOUSTIC_IMAGING_CAMERA("Acoustic Imaging Camera"),

	FIRE_CAMERA("FIRE Camera"),

	/**
	 * wifi 模组
	 */
	WIFI_MODEL_DEVICE("WIFI_MODEL_DEVICE");

	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The constant name is written rather than value, so createFromParcel must turn it back
		// with valueOf.
		out.writeString(name)
	}

	class Creator : Parcelable.Creator<ThermalDeviceType> {
		override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

		override fun newArray(size: Int) = arrayOfNulls<ThermalDeviceType>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ThermalDeviceType> = Creator()

		@JsonCreator
		@JvmStatic
		fun from(stringValue: String) = values().find { it.value == stringValue }
			?: throw IllegalArgumentException("unknown value '$stringValue'  for ThermalDeviceType")
	}
}
