/*
 * States of a UsbResource: LOADING until the call ends, then SUCCESS or FAILED.
 */
package hik.common.yyrj.businesscommon.repository

enum class Status {
    LOADING,
    SUCCESS,
    FAILED
}
