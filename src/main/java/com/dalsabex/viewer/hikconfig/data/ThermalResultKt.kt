/*
 * Extension helpers for ThermalResult: map and flatMap run the transform only on Success and
 * return a Failure unchanged.
 */
@file:JvmName("ThermalResultKt")

package com.dalsabex.viewer.hikconfig.data

/**
 * Kotlin 扩展函数
 */

inline fun <T : Any, R : Any> ThermalResult<T>.map(transform: (T) -> R): ThermalResult<R> {
    return when (this) {
        is ThermalResult.Success -> ThermalResult.Success(transform(value))
        is ThermalResult.Failure -> this
    }
}

/**
 * Unlike map, the transform returns a ThermalResult itself, so a Success can become a Failure.
 */
inline fun <T : Any, R : Any> ThermalResult<T>.flatMap(transform: (T) -> ThermalResult<R>): ThermalResult<R> {
    return when (this) {
        is ThermalResult.Success -> transform(value)
        is ThermalResult.Failure -> this
    }
}

fun <T> ThermalResult<T>.isSuccess(): Boolean = this is ThermalResult.Success
