// Stand-in for Realm Kotlin (io.realm.kotlin), whose compiler plug-in does not fit this Kotlin and whose JVM library has no native part for this machine: the order of a sorted query.
package io.realm.kotlin.query

enum class Sort { ASCENDING, DESCENDING }
