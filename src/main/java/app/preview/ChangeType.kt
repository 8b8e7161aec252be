/*
 * Defines the three kinds of change: adding, modifying or deleting.
 */
package app.preview

enum class ChangeType { ADD, MODIFY, DELETE }
