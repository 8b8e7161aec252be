/*
 * A function object that takes a ResponseStatus and discards it through an empty handler.
 */
package app.preview

import hik.common.yyrj.businesscommon.login.deviceability.ResponseStatus

internal object IgnoreStatusCallback : (ResponseStatus) -> Unit {
    override fun invoke(status: ResponseStatus) {
        onResponseStatus(status)
    }

    fun onResponseStatus(responseStatus: ResponseStatus) {
    }
}
