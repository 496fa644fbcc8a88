/*
 * After Room's auto-migration has applied its schema changes, sets the id of every
 * spendings_config row to 1. It then points the spendings_config_id column of each of the four
 * dependent tables at that same id.
 */
package com.jalbenex.database.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

class AutoMigration120To121Specs : AutoMigrationSpec {
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        super.onPostMigrate(db)
        db.execSQL("UPDATE spendings_config SET id = 1")
        db.execSQL("UPDATE spendings_config_account SET spendings_config_id = 1")
        db.execSQL("UPDATE spendings_config_categories SET spendings_config_id = 1")
        db.execSQL("UPDATE spendings_categorized_period SET spendings_config_id = 1")
        db.execSQL("UPDATE spendings_period SET spendings_config_id = 1")
    }
}
