// Stand-in for Realm Kotlin (io.realm.kotlin), whose compiler plug-in does not fit this Kotlin and whose JVM library has no native part for this machine: what a realm keeps (the schema), its schema version and migration.
package io.realm.kotlin

import io.realm.kotlin.migration.AutomaticSchemaMigration
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

class RealmConfiguration private constructor(
    val schema: Set<KClass<out RealmObject>>,
    val schemaVersion: Long,
    val migration: AutomaticSchemaMigration?,
) {
    class Builder(private val schema: Set<KClass<out RealmObject>>) {
        private var schemaVersion = 0L
        private var migration: AutomaticSchemaMigration? = null

        fun schemaVersion(version: Long) = apply { this.schemaVersion = version }
        fun migration(migration: AutomaticSchemaMigration) = apply { this.migration = migration }
        fun build() = RealmConfiguration(schema, schemaVersion, migration)
    }
}
