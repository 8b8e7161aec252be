/*
 * Runs each release and acquire of the bounded pool under one private lock.
 */
package pool

/**
 * A synchronized version of [BoundedPool]
 */
open class SynchronizedBoundedPool<T : Any>(maxPoolSize: Int) : BoundedPool<T>(maxPoolSize) {
    private val lock = Any()

    override fun release(instance: T): Boolean = synchronized(lock) {
        return super.release(instance)
    }

    override fun acquire(): T? = synchronized(lock) {
        return super.acquire()
    }
}
