// Stand-in for Realm Kotlin (io.realm.kotlin), whose compiler plug-in does not fit this Kotlin and whose JVM library has no native part for this machine: a realm keeps the objects of its schema in memory and, after every write, in a JSON file in the app's files folder; queries give copies, a write changes the kept objects.
package io.realm.kotlin

import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

interface TypedRealm {
    fun <T : RealmObject> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T>
}

class Realm private constructor(private val store: Store) : TypedRealm {
    private var closed = false

    companion object {
        fun open(configuration: RealmConfiguration): Realm = Realm(Store.open(configuration))
    }

    private fun check() = check(!closed) { "Realm has been closed" }

    override fun <T : RealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> {
        check()
        return RealmQuery({ synchronized(store) { store.all(clazz).map { Store.copy(it) } } }, clazz, query, args)
    }

    fun <T : RealmObject> copyFromRealm(collection: Iterable<T>): List<T> = collection.map { Store.copy(it) }

    fun <R> writeBlocking(block: MutableRealm.() -> R): R {
        check()
        synchronized(store) {
            val result = MutableRealm(store).block()
            store.save()
            return result
        }
    }

    fun close() {
        closed = true
    }
}

class MutableRealm internal constructor(private val store: Store) : TypedRealm {
    override fun <T : RealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        RealmQuery({ store.all(clazz) }, clazz, query, args)

    /** Keeps a copy of obj and returns it; an object with the same primary key is an error. */
    fun <T : RealmObject> copyToRealm(instance: T): T = store.insert(instance)

    /** The kept object behind a copy (same primary key), or null when it is gone. */
    fun <T : RealmObject> findLatest(obj: T): T? = store.find(obj)

    fun delete(objects: Iterable<RealmObject>) {
        objects.toList().forEach { store.remove(it) }
    }

    fun deleteAll() = store.clear()
}
