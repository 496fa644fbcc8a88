/*
 * Opens an empty SQLite database that has no schema of its own. Each test builds only the tables
 * its step reads and seeds rows. It then runs upgrade steps from OldDatabaseMigrations or
 * SpendingsConfigMigration89to90 directly. Tables are read back as lists of string rows and
 * compared exactly.
 */
package com.jalbenex.database.migrations

import android.app.Application
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Upgrades run the steps that RoomModule hands to Room, on a plain in-memory SQLite file (the app's own
 * schema is hidden, but these steps only need the tables they read).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseMigrationsTest {

    /**
     * No database name is given, so the helper opens an in-memory database. The callback at
     * version 1 creates nothing and ignores upgrades, so only the migrations a test runs shape the
     * schema; use closes it after each test.
     */
    private fun database(): SupportSQLiteDatabase = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) = Unit
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            })
            .build()
    ).writableDatabase

    /**
     * single fails the test if no step, or more than one, starts at that version.
     */
    private fun step(from: Int): Migration = OldDatabaseMigrations.migrations.single { it.startVersion == from }

    /**
     * Reads every column of every row as a string, with SQL NULL as null. The sequence ends when
     * moveToNext returns false, and use closes the cursor.
     */
    private fun rows(db: SupportSQLiteDatabase, sql: String): List<List<String?>> = db.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
    }

    @Test
    fun upgradeFrom19KeepsTheBankAccountIds() = database().use { db ->
        // The steps that make bi_banks, bi_fields and bank_account as they stand at version 19.
        listOf(5, 6, 7).forEach { step(it).migrate(db) }
        // Ids go in as 42, then 7, each row filling the version-19 columns in order; the ORDER BY
        // query later shows both rows with their ids.
        listOf(42L, 7L).forEach { id ->
            db.execSQL(
                "INSERT INTO `bank_account` VALUES (?, 'Bank', NULL, 10.0, 'EUR', '', 'e', 'bank', 0, 'BIC', 0, 'FR76', 1, 1, " +
                    "1, 'current', 'bank', 'bi', 'cbi', 'c', 'Bank', '2020-01-01', 'none', 'current')",
                arrayOf<Any>(id)
            )
        }

        // The version-19 step runs on the two rows just inserted.
        step(19).migrate(db)

        // Both ids survive: ordered by id they read 7, then 42.
        assertEquals(listOf(listOf("7"), listOf("42")), rows(db, "SELECT `id` FROM `bank_account` ORDER BY `id`"))
    }

    @Test
    fun upgradeFrom89SetsSelectAllPerConfig() = database().use { db ->
        // spendings_config as AppRoomDatabase_AutoMigration_86_87_Impl creates it (one row per config id).
        db.execSQL("CREATE TABLE IF NOT EXISTS `spendings_config` (`id` INTEGER NOT NULL, `account_id` INTEGER, `interval` TEXT NOT NULL, `show_recurring` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Two configs have no account and one is tied to account 10.
        db.execSQL("INSERT INTO `spendings_config` VALUES (1, NULL, 'week', 0), (2, 10, 'month', 1), (3, NULL, 'week', 1)")

        // The step is run directly, since it is its own Migration class.
        SpendingsConfigMigration89to90().migrate(db)

        // Traced: rows 1 and 3 have a NULL account_id and get select_all 1; row 2, tied to account
        // 10, gets 0.
        assertEquals(
            listOf(listOf("1", "1"), listOf("2", "0"), listOf("3", "1")),
            rows(db, "SELECT `id`, `select_all` FROM `spendings_config` ORDER BY `id`")
        )
        // Row 2's account moves into the new link table as (config 2, account 10); the configs
        // without an account add no row there.
        assertEquals(listOf(listOf("2", "10")), rows(db, "SELECT * FROM `spendings_config_account`"))
    }
}
