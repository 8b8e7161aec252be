/*
 * Wraps an UpgradeState with optional data or an Error, so one object reports progress, result or
 * failure.
 */
package com.hikvision.deviceupgrade.entry.inner

import androidx.annotation.Keep

/**
 * 数据的封装类
 */
@Keep
data class UpgradeDataResource<out T>(
    val state: UpgradeState,
    val data: T? = null,
    val error: Error? = null
) {

    companion object {

        fun <T> start(): UpgradeDataResource<T> {
            // The cast holds because the shared instance has no data and T is covariant.
            @Suppress("UNCHECKED_CAST")
            return LOADING as UpgradeDataResource<T>
        }

        /**
         * One shared LOADING instance that start() hands out for every T.
         */
        private val LOADING = UpgradeDataResource<Any>(state = UpgradeState.LOADING)
    }
}
