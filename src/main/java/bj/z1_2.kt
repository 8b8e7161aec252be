@file:JvmName("z1_2")

package bj

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.cancelFutureOnCancellation
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.Future

// Same Kotlin name and parameter as a() in z_2.kt; each compiles into its own class
@Suppress("CONFLICTING_OVERLOADS")
fun a(parent: Job? = null): CompletableJob = Job(parent)

/**
 * A default null cause is passed to cancel unchanged; this extension only delegates.
 */
fun CoroutineContext.c(cause: CancellationException? = null) = cancel(cause)

suspend fun Job.e() = cancelAndJoin()

fun CancellableContinuation<*>.f(future: Future<*>) = cancelFutureOnCancellation(future)

fun Job.g() = ensureActive()
fun CoroutineContext.h() = ensureActive()
