/*
 * Marks column version of config_star_program as deleted for Room's auto-migration.
 */
package com.jalbenex.database.migrations

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn(tableName = "config_star_program", columnName = "version")
class AutoMigration147To148Specs : AutoMigrationSpec
