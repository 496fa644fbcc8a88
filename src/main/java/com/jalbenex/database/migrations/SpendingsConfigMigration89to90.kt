/*
 * Moves account_id out of spendings_config into a new spendings_config_account link table and
 * replaces it with a select_all flag. The config table is rebuilt through spendings_config_temp,
 * which is renamed to spendings_config at the end.
 */
package com.jalbenex.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SpendingsConfigMigration89to90 : Migration(89, 90) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `spendings_config_temp` (`id` INTEGER NOT NULL, `interval` TEXT NOT NULL, `show_recurring` INTEGER NOT NULL, `select_all` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `spendings_config_account` (`spendings_config_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, PRIMARY KEY(`spendings_config_id`, `account_id`))")

        // A config id gets link rows only if none of its rows has a NULL account_id. For example,
        // rows (1, account 5) and (2, NULL) give one link (1, 5), and config 2 later gets
        // select_all 1.
        database.execSQL(
            "INSERT INTO `spendings_config_account` (`spendings_config_id`, `account_id`) " +
                    "SELECT `id`, `account_id` FROM `spendings_config` as S " +
                    "WHERE (SELECT COUNT(*) FROM `spendings_config` as S2 WHERE S2.`id` = S.`id` AND S2.`account_id` IS NULL) = 0"
        )

        // select_all is 1 for a config whose account_id is NULL, otherwise 0.
        database.execSQL(
            "INSERT INTO `spendings_config_temp` (`id`, `interval`, `show_recurring`, `select_all`) " +
                    "SELECT `id`, `interval`, `show_recurring`, " +
                    "`account_id` IS NULL FROM `spendings_config`"
        )
        // This runs only after both copies, because the old table is their only source.
        database.execSQL("DROP TABLE `spendings_config`")
        database.execSQL("ALTER TABLE `spendings_config_temp` RENAME TO `spendings_config`")
    }
}
