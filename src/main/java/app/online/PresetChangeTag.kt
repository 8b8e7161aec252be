/*
 * Lists the three kinds of preset change a request can carry.
 */
package app.online

enum class PresetChangeTag { ADD, MODIFY, DELETE }
