/*
 * Takes a Result2<String> and builds a string from it; nothing is returned or emitted.
 */
package app.device.viewmodel

import app.auth2.Result2

class LogBaseDeviceInfoCollector : suspend (Result2<String>) -> Unit {
    override suspend operator fun invoke(result: Result2<String>) {
        "updateBaseDeviceInfo: $result"
    }
}
