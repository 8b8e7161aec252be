/*
 * Mutable picture type and name pair, both empty by default.
 */
package hik.common.yyrj.businesscommon.entry

class ThumbnailModelInput constructor(
        var pictureType: String = "",
        var pictureName: String = ""
)
