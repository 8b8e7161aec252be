// Stand-in for Realm Kotlin (io.realm.kotlin), whose compiler plug-in does not fit this Kotlin and whose JVM library has no native part for this machine: the reified query and copy helpers.
package io.realm.kotlin.ext

import io.realm.kotlin.RealmQuery
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.types.RealmObject

inline fun <reified T : RealmObject> TypedRealm.query(query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T> =
    this.query(T::class, query, *args)

fun <T : RealmObject> T.copyFromRealm(): T = io.realm.kotlin.Store.copy(this)
