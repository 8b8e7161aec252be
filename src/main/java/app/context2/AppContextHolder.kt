package app.context2

import android.content.Context

/**
 * Keeps the application context.
 */
object AppContextHolder {

    /**
     * Calling getAppContext before init throws UninitializedPropertyAccessException.
     */
    @get:JvmName("appContextValue")
    lateinit var appContext: Context
        private set

    /** Stores the application context of the given context. */
    @JvmStatic
    fun init(context: Context) {
        // Keeps the application context, never the passed Activity or Service.
        appContext = context.applicationContext
    }

    @JvmStatic
    fun getAppContext(): Context = appContext
}

/** The application context that [AppContextHolder] keeps. */
fun getAppContext(): Context = AppContextHolder.getAppContext()
