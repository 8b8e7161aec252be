package coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted as createUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Creates a continuation for [function] with the given [receiver] and [completion].
 */
@Suppress("UNCHECKED_CAST")
fun createCoroutineUnintercepted(function: Function2<*, *, *>, receiver: Any?, completion: Continuation<*>): Continuation<*> =
    (function as suspend Any?.() -> Any?).createUnintercepted(receiver, completion as Continuation<Any?>)

/**
 * Returns the continuation to resume in place of [continuation].
 */
fun prepareContinuation(continuation: Continuation<*>): Continuation<*> =
    continuation.intercepted()

/**
 * Marker returned by a suspending call that has suspended.
 */
val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
