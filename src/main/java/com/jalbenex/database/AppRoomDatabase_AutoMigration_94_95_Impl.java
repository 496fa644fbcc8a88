/*
 * Rebuilds credit_line_request for schema 95. The NativeHelper statement runs first and must leave
 * a _new_credit_line_request table, because the INSERT copies rows into it. After that the old
 * table is dropped and the new one is renamed into its place.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_94_95_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_94_95_Impl() {
    super(94, 95);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(8743));
    // Only the eighteen named columns are carried over, and the new table's other columns take
    // their defaults. If the copy fails, the drop below never runs.
    db.execSQL("INSERT INTO `_new_credit_line_request` (`credit_line_request_id`,`additional_address`,`address`,`birth_country`,`birth_department`,`charges`,`city`,`contract`,`iban`,`income`,`insurance`,`owner_status`,`profession`,`zipcode`,`marital_status`,`tos_accepted`,`type`,`member_id`) SELECT `credit_line_request_id`,`additional_address`,`address`,`birth_country`,`birth_department`,`charges`,`city`,`contract`,`iban`,`income`,`insurance`,`owner_status`,`profession`,`zipcode`,`marital_status`,`tos_accepted`,`type`,`member_id` FROM `credit_line_request`");
    db.execSQL("DROP TABLE `credit_line_request`");
    db.execSQL("ALTER TABLE `_new_credit_line_request` RENAME TO `credit_line_request`");
  }
}
