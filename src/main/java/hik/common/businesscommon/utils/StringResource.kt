/*
 * Resolves a string resource id through the application context held in AppContextHolder.
 */
package hik.common.businesscommon.utils

import app.context2.AppContextHolder

fun getString(resId: Int): String {
    return AppContextHolder.getAppContext().getString(resId)
}
