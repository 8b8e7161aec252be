/*
 * Interface with two no-argument hooks, onStart and onStop, for implementers to override.
 */
package hik.common.businesscommon.utils

interface Callback {
    fun onStart()
    fun onStop()
}
