package pool

/** A pool of reusable instances: acquire takes one out (null when empty), release puts one back. */
interface Pool<T : Any> {
    fun acquire(): T?

    fun release(instance: T): Boolean
}
