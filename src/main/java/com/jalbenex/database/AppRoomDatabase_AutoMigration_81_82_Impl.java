/*
 * Upgrades a Room database from schema version 81 to 82. It first runs a statement from
 * NativeHelper, then adds member_id to credit_line_request. Finally it rebuilds credit_line so
 * that its primary key becomes the pair (member_id, type).
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_81_82_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_81_82_Impl() {
    super(81, 82);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.getString(13351));
    // SQLite only accepts a NOT NULL added column when it has a non-null default, so every
    // existing request row gets member_id ''.
    db.execSQL("ALTER TABLE `credit_line_request` ADD COLUMN `member_id` TEXT NOT NULL DEFAULT ''");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_credit_line` (`member_id` TEXT NOT NULL, `status` TEXT NOT NULL, `available_credit_balance` REAL NOT NULL, `balance` REAL NOT NULL, `created_at` TEXT, `updated_at` TEXT, `type` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`member_id`, `type`))");
    // type is left out of the copy, so each row takes the default ''. Copy, drop and rename run in
    // this order because SQLite cannot change a primary key in place.
    db.execSQL("INSERT INTO `_new_credit_line` (`member_id`,`status`,`available_credit_balance`,`balance`,`created_at`,`updated_at`) SELECT `member_id`,`status`,`available_credit_balance`,`balance`,`created_at`,`updated_at` FROM `credit_line`");
    db.execSQL("DROP TABLE `credit_line`");
    db.execSQL("ALTER TABLE `_new_credit_line` RENAME TO `credit_line`");
  }
}
