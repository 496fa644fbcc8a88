/*
 * Marks column title_color_charts of user_preferences_table as deleted for Room's auto-migration.
 */
package com.jalbenex.database.migrations

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn(tableName = "user_preferences_table", columnName = "title_color_charts")
class AutoMigration74To75Specs : AutoMigrationSpec
