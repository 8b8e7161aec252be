package pool

/** Receives one result value. */
interface ResultListener<T> {
    fun accept(o: T)
}
