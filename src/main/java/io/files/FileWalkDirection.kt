/*
 * Names the two orders, TOP_DOWN and BOTTOM_UP, in which a directory tree can be walked.
 */
package io.files

enum class FileWalkDirection
{
    TOP_DOWN,
    BOTTOM_UP
}
