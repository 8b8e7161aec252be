/*
 * Holds the same point as ThermalPoint, but Gson reads and writes x as "a" and y as "b".
 */
package hik.common.yyrj.businesscommon.entry

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThermalPoint_1_6(@SerializedName("a") var x: Float, @SerializedName("b") var y: Float) : Serializable
