@file:JvmName("z1_2")

package bj

import java.util.concurrent.CancellationException
import java.util.concurrent.Future

// Same Kotlin name and parameter as a() in z_2.kt; each compiles into its own class
@Suppress("CONFLICTING_OVERLOADS")
fun a(parent: v1_2? = null): a0_2 = b2_2.a(parent)

/**
 * A default null cause is passed to b2_2.c unchanged; this extension only delegates.
 */
fun dg.g_2.c(cause: CancellationException? = null) = b2_2.c(this, cause)

suspend fun v1_2.e() = b2_2.e(this)

fun o_2<*>.f(future: Future<*>) = a2_2.a(this, future)

fun v1_2.g() = b2_2.f(this)
fun dg.g_2.h() = b2_2.g(this)
