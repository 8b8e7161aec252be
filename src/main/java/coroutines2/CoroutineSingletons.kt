/*
 * Enum with three constants for a coroutine's suspended, undecided and resumed states.
 */
package coroutines2

public enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
