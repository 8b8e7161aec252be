package coroutines2

import coroutines2.c_2

/**
 * Creates a continuation for [function] with the given [receiver] and [completion].
 */
fun createCoroutineUnintercepted(function: Function2<*, *, *>, receiver: Any?, completion: dg.d_2<*>): dg.d_2<*> =
    c_2.a(function, receiver, completion)

/**
 * Returns the continuation to resume in place of [continuation].
 */
fun prepareContinuation(continuation: dg.d_2<*>): dg.d_2<*> =
    c_2.b(continuation)

/**
 * Marker returned by a suspending call that has suspended.
 */
val COROUTINE_SUSPENDED: Any get() = eg.d_2.c()
