/*
 * Tells Room's auto-migration that column no_reply was removed from table action.
 */
package com.jalbenex.database.migrations

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn(tableName = "action", columnName = "no_reply")
class AutoMigration110To111Specs : AutoMigrationSpec
