/*
 * Marks table wink_virtual_card_title as deleted for Room's auto-migration.
 */
package com.jalbenex.database.migrations

import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

@DeleteTable(tableName = "wink_virtual_card_title")
class AutoMigration127To128Specs : AutoMigrationSpec
