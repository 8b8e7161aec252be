@file:JvmName("UpgradeEventKt")

package com.hikvision.deviceupgrade.entry.inner

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * A ext function to convert the [LiveData] to [UpgradeEvent] [LiveData]
 */
fun <T> LiveData<T>.asEvent(): LiveData<UpgradeEvent<T>> {
    // Each new source value gets a fresh event. A late observer still receives the last event
    // object, and gets null from it if that event was already handled.
    return map { UpgradeEvent(it) }
}
