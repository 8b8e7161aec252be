/*
 * Exposes one initialization hook that takes the application instance; its body runs no
 * statements.
 */
package app.home

import com.hikvision.thermal.AppApplication

object AppInitializer {

    fun initialize(application: AppApplication) {
    }
}
