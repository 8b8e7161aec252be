/*
 * App Startup calls create once; it passes the context to AppContextHolder.init and returns that
 * holder.
 */
package com.dalsabex.library

import android.content.Context
import androidx.startup.Initializer
import app.context2.AppContextHolder
import java.util.Collections

class LibraryProviderInitializer : Initializer<AppContextHolder> {

    companion object {}

    override fun create(context: Context): AppContextHolder {
        AppContextHolder.init(context)
        return AppContextHolder
    }

    /**
     * Empty list, so no other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        Collections.emptyList<Class<out Initializer<*>>>()
}
