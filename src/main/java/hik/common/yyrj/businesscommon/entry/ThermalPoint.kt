/*
 * Holds a mutable float x,y point that Java serialization can write out.
 */
package hik.common.yyrj.businesscommon.entry

import java.io.Serializable

data class ThermalPoint(var x: Float, var y: Float) : Serializable
