/*
 * Marks column text of promo_entity as deleted for Room's auto-migration.
 */
package com.jalbenex.database.migrations

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn(tableName = "promo_entity", columnName = "text")
class AutoMigration148To149Specs : AutoMigrationSpec
