/*
 * Marks table config_solvency_api, and the deep_link_with_param_entity column named like its own
 * table, as deleted for Room's auto-migration.
 */
package com.jalbenex.database.migrations

import androidx.room.DeleteColumn
import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

@DeleteTable(tableName = "config_solvency_api")
@DeleteColumn(tableName = "deep_link_with_param_entity", columnName = "deep_link_with_param_entity")
class AutoMigration129To130Specs : AutoMigrationSpec
