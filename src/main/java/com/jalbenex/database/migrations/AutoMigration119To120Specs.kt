/*
 * Marks column version of config_external_bnpl as deleted for Room's auto-migration.
 */
package com.jalbenex.database.migrations

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn(tableName = "config_external_bnpl", columnName = "version")
class AutoMigration119To120Specs : AutoMigrationSpec
