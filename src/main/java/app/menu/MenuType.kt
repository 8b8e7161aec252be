/*
 * Lists the values a menu item's type field can take.
 */
package app.menu

enum class MenuType {

    BRIGHTNESS, CONTRAST,

    //图像调整
    ADJUST,

    PSEUDO_COLOR,
    MIRROR, SHOT_TABLE, RETICLE,
    VISIBLE, MEASURE,

    NOTHING
}
