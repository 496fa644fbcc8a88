/*
 * Checks that the credit line DAO's updateMaturity writes a new value into one row's credit_type
 * and leaves its creation_date as it was. The in-memory Room database gets its own open helper,
 * whose onCreate runs only the credit_line_account statement, so the DAO has that one table to
 * work on. The row is inserted with raw SQL through the same helper, and is read back the same way
 * after the DAO call.
 */
package com.jalbenex.database.features.creditline

import android.app.Application
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.database.AppRoomDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The credit line account's maturity setting, as CreditLineAccountUpdateMaturityImpl stores it through the app's
 * database. Room cannot create that database here (the schema's first statement is a hidden text), so the one table
 * is made with the schema's own statement for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditLineAccountDaoTest {

    /**
     * allowMainThreadQueries lets DAO calls run on the test's thread, which Room otherwise refuses
     * on the main thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppRoomDatabase::class.java)
        .allowMainThreadQueries()
        .openHelperFactory { configuration ->
            FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                    .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                        // With version 1 and only onCreate, the table is created the first time
                        // the database is opened, which happens at writableDatabase in the test.
                        override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `credit_line_account` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
                                "`picture_url` TEXT, `order` INTEGER NOT NULL, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, " +
                                "`available_credit_line_balance` REAL NOT NULL, `display_image` INTEGER NOT NULL, " +
                                "`display_history` INTEGER NOT NULL, `display_balance` INTEGER NOT NULL, `account_type` TEXT NOT NULL, " +
                                "`status` TEXT NOT NULL, `credit_type` TEXT NOT NULL, `emoji` TEXT NOT NULL, `display_emoji` TEXT NOT NULL, " +
                                "`emitter_type` TEXT NOT NULL, `emitter_id` TEXT NOT NULL, `reload_status` TEXT NOT NULL, " +
                                "`reload_url` TEXT NOT NULL, `type` TEXT NOT NULL, `creation_date` INTEGER NOT NULL DEFAULT 'CURRENT_TIMESTAMP', " +
                                "PRIMARY KEY(`id`))"
                        )

                        // A fresh in-memory database starts at this version, so there is never an
                        // upgrade to run.
                        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                    })
                    .build()
            )
        }
        .build()

    /**
     * Closing drops the in-memory database, so each test starts with no rows.
     */
    @After
    fun tearDown() = database.close()

    /** The maturity replaces the credit type (the months the screens read back), and the creation date stays. */
    @Test
    fun theMaturityIsStoredAsTheCreditType() {
        val sql = database.openHelper.writableDatabase
        // The values follow the column order of the CREATE statement: id 7 comes first,
        // credit_type '3' is thirteenth, and the creation date is last.
        sql.execSQL(
            "INSERT INTO `credit_line_account` VALUES (7, 'Credit', NULL, 0, 0.0, 'EUR', 0.0, 0, 1, 1, 'credit', 'active', " +
                "'3', '', '', 'e', 'i', '', '', 'credit', 1700000000000)"
        )

        // The arguments are the new maturity "6" and the id 7 inserted above, so after this call
        // credit_type reads "6" instead of "3".
        database.getCreditLineAccountDao().updateMaturity("6", 7)

        sql.query("SELECT `credit_type`, `creation_date` FROM `credit_line_account`").use { cursor ->
            cursor.moveToFirst()
            assertEquals("6", cursor.getString(0))
            // Read as a Long, the last column still holds the number inserted, so the update did
            // not touch it.
            assertEquals(1700000000000L, cursor.getLong(1))
        }
    }
}
