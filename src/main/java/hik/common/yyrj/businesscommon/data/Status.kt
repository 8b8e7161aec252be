/*
 * The three states a Resource or DataResource can report.
 */
package hik.common.yyrj.businesscommon.data

enum class Status {
    SUCCESS, ERROR, LOADING
}
