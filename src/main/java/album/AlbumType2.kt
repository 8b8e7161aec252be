/*
 * Enumerates the album entry kinds; Album and AlbumItemViewModel both default to PICTURE.
 */
package album

enum class AlbumType2 {
    /**
     * 图片
     */
    PICTURE,

    /**
     * 视频
     */
    VIDEO,

    /**
     * 热成像
     */
    THERMAL,

    PD,

    LD,

    DAT,

    /**
     * 消防热成像
     */
    FIRE_THERMAL
}
