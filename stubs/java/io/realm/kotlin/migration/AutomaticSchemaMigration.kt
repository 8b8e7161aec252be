// Stand-in for Realm Kotlin (io.realm.kotlin), whose compiler plug-in does not fit this Kotlin and whose JVM library has no native part for this machine: a migration run when the schema version grows; fields are added and dropped by the realm itself.
package io.realm.kotlin.migration

interface AutomaticSchemaMigration {
    interface MigrationContext

    fun migrate(migrationContext: MigrationContext)
}
