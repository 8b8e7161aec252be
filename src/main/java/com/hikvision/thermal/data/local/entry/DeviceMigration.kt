/*
 * Supplies Realm a schema migration whose callback does nothing, so Realm's automatic migration
 * handles schema changes alone.
 */
package com.hikvision.thermal.data.local.entry

import io.realm.kotlin.migration.AutomaticSchemaMigration

/**
 * Realm 数据库迁移配置类
 */
class DeviceMigration : AutomaticSchemaMigration {

    override fun migrate(migrationContext: AutomaticSchemaMigration.MigrationContext) {
        // 使用自动迁移，无需额外处理
    }
}
