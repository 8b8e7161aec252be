@file:JvmName("z_2")

package bj

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

// Same Kotlin name and parameter as a() in z1_2.kt; each compiles into its own class
@Suppress("CONFLICTING_OVERLOADS")
fun <T> a(parent: Job? = null): CompletableDeferred<T> {
    return CompletableDeferred<T>(parent)
}

fun <T> CompletableDeferred<T>.c(result: Result<T>): Boolean {
    // A failure completes it exceptionally; otherwise the value completes it.
    val exception = result.exceptionOrNull()
    return if (exception == null) {
        complete(result.getOrNull() as T)
    } else {
        completeExceptionally(exception)
    }
}
