/*
 * Marks table push_notification_entity as deleted for Room's auto-migration.
 */
package com.jalbenex.database.migrations

import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

@DeleteTable(tableName = "push_notification_entity")
class AutoMigration128To129Specs : AutoMigrationSpec
