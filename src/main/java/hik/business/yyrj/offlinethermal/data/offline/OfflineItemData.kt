/*
 * Mutable row with a type code, an optional name and value, and a three-slot value list.
 */
package hik.business.yyrj.offlinethermal.data.offline

data class OfflineItemData(
    val type: Int,
    var name: String? = null,
    var value: String? = null,
    var valueList: Array<String?> = arrayOfNulls<String>(3)
)
