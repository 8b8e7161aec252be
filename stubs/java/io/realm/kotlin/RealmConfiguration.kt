// Stand-in for Realm Kotlin (io.realm.kotlin), whose compiler plug-in does not fit this Kotlin and whose JVM library has no native part for this machine: what a realm keeps (the schema), its file name and schema version.
package io.realm.kotlin

import io.realm.kotlin.migration.AutomaticSchemaMigration
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

class RealmConfiguration private constructor(
    val schema: Set<KClass<out RealmObject>>,
    val name: String,
    val schemaVersion: Long,
    val migration: AutomaticSchemaMigration?,
    val directory: String?,
) {
    class Builder(private val schema: Set<KClass<out RealmObject>>) {
        private var name = "default.realm"
        private var schemaVersion = 0L
        private var migration: AutomaticSchemaMigration? = null
        private var directory: String? = null

        fun name(name: String) = apply { this.name = name }
        fun schemaVersion(version: Long) = apply { this.schemaVersion = version }
        fun migration(migration: AutomaticSchemaMigration) = apply { this.migration = migration }
        fun directory(directory: String) = apply { this.directory = directory }
        fun deleteRealmIfMigrationNeeded() = this
        fun build() = RealmConfiguration(schema, name, schemaVersion, migration, directory)
    }

    companion object {
        fun create(schema: Set<KClass<out RealmObject>>) = Builder(schema).build()
    }
}
