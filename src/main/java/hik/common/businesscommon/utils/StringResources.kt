package hik.common.businesscommon.utils

import app.context2.AppContextHolder

/** A string of the app's resources, for code that holds no context. */
fun getString2(resId: Int): String = AppContextHolder.getAppContext().getString(resId)
