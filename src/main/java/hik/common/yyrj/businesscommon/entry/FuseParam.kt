/*
 * Mutable holder of a resolution string, default 1080*1440, plus optional x, y, width and height
 * floats.
 */
package hik.common.yyrj.businesscommon.entry

data class FuseParam(
	    var Resolution: String = "1080*1440",
	    var x: Float? = null,
	    var y: Float? = null,
	    var width: Float? = null,
	    var height: Float? = null
)
