/*
 * Steps the schema from 131 to 132. A decoded statement runs first, and then lydia_account_iban
 * gains a creation_context column.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_131_132_Impl extends Migration {
  public AppRoomDatabase_AutoMigration_131_132_Impl() {
    super(131, 132);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.decode(17056));
    // SQLite only adds a NOT NULL column when a non-null default is given, so every existing row
    // gets 'main'.
    db.execSQL("ALTER TABLE `lydia_account_iban` ADD COLUMN `creation_context` TEXT NOT NULL DEFAULT 'main'");
  }
}
