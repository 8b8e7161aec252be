/*
 * A callback pair that marks when an operation starts and when it finishes.
 */
package hik.common.businesscommon.utils

interface OperationListener {
    fun onStart()
    fun onFinish()
}
