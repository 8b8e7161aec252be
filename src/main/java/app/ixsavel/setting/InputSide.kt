/*
 * Three values naming the left input, the right input, or neither.
 */
package app.ixsavel.setting

enum class InputSide {
    Left, Right, None
}
