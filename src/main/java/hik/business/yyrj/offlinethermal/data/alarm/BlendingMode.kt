/*
 * Mutable holder for a pip mode name and visible percentage, defaulting to "blending" and 50.
 */
package hik.business.yyrj.offlinethermal.data.alarm

class BlendingMode {
    var pipMode: String = "blending"
    var visiblePercent: Int = 50
}
