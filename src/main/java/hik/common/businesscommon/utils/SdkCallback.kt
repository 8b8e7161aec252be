/*
 * Declares two notification hooks, onStart and onFinish, for implementers to receive.
 */
package hik.common.businesscommon.utils

/**
 * Sdk Callback
 *
 */
interface SdkCallback {

    fun onStart()
    fun onFinish()

}
