/*
 * Stores either a value or an Error in one Any? field; an Error means failure, and any other
 * value, including null, means success.
 */
package com.hikvision.deviceupgrade.entry.inner

import androidx.annotation.Keep
import com.hikvision.netsdk.HCNetSDK

/**
 * 结果的封装
 */
@Keep
class UpgradeResult<out T>(val value: Any?) {
    fun isSuccess(): Boolean = value !is Error
    fun isError(): Boolean = value is Error

    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? {
        // A null success value also gives null here, just as an error does.
        return if (isError()) null else value as T
    }

    fun errorOrNull(): Error? {
        return if (isError()) value as Error else null
    }

    companion object {
        /**
         * Both factories build the same wrapper, so only whether the value is an Error decides the
         * outcome.
         */
        fun <T> success(value: T): UpgradeResult<T> = UpgradeResult(value)
        fun <T> error(value: T): UpgradeResult<T> = UpgradeResult(value)

        /**
         * Reads the SDK's last error code when built, so create it right after the failing SDK
         * call.
         */
        fun <E> sdkError(): UpgradeResult<E> = UpgradeResult(
            Error(
                ErrorType.SDK_INVOKE,
                HCNetSDK.getInstance().NET_DVR_GetLastError()
            )
        )

        /**
         * Shared success result carrying Unit.
         */
        val SUCCESS = success(Unit)
    }
}
