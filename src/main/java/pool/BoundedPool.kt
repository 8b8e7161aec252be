/*
 * Keeps a fixed-capacity stack of reusable instances. release pushes an instance until the array
 * is full, and acquire pops the most recently released instance, or returns null when the pool is
 * empty.
 */
package pool

/**
 * A bounded pool implementation.
 */
open class BoundedPool<T : Any>(maxPoolSize: Int) : Pool<T> {

    init {
        if (maxPoolSize <= 0)
            throw IllegalArgumentException("The max pool size must be > 0")
    }

    private val instances: Array<Any?> = arrayOfNulls(maxPoolSize)
    private var size: Int = 0

    private operator fun contains(instance: T): Boolean {
        for (it in 0 until size) {
            if (instances[it] === instance) return true
        }
        return false
    }

    override fun release(instance: T): Boolean {
        // Membership is checked by identity, so releasing the same object twice throws an
        // exception.
        if (instance in this) throw IllegalStateException("Already in the pool!")
        // When the pool is full, release returns false and the caller keeps the instance.
        if (size < instances.size) {
            instances[size++] = instance
            return true
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        return if (size > 0) {
            val instance = instances[--size] as T
            // Clears the slot so the pool stops referencing the handed-out instance.
            instances[size] = null
            instance
        } else null
    }

}
