// Stand-in for Realm Kotlin (io.realm.kotlin), whose compiler plug-in does not fit this Kotlin and whose JVM library has no native part for this machine: the mark of a class whose objects a realm keeps.
package io.realm.kotlin.types

interface RealmObject
