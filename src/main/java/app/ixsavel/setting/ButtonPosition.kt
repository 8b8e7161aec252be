/*
 * Three button placement choices: left side, right side, or none.
 */
package app.ixsavel.setting

enum class ButtonPosition {
    LEFT,
    RIGHT,
    NONE
}
