/*
 * Upgrades the schema from 126 to 127 by rebuilding `favorite_contact` with a composite primary
 * key on `phone` and `email`. It uses create, copy, drop and rename after a statement fetched from
 * NativeHelper, then calls the spec's onPostMigrate hook.
 */
package com.jalbenex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalbenex.database.migrations.AutoMigration126To127Specs;

import app.strings.NativeHelper;

final class AppRoomDatabase_AutoMigration_126_127_Impl extends Migration {
  public final AutoMigrationSpec spec;

  public AppRoomDatabase_AutoMigration_126_127_Impl() {
    super(126, 127);
    this.spec = new AutoMigration126To127Specs();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL(NativeHelper.get(26191));
    // Because the key is the pair, two rows may share a phone as long as their emails differ.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_favorite_contact` (`score` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `user_picture` TEXT NOT NULL, `is_kyc` INTEGER NOT NULL, `is_meta` INTEGER NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, PRIMARY KEY(`phone`, `email`))");
    // If two old rows hold the same phone and email pair, the INSERT violates the new primary key
    // and execSQL throws, which aborts the migration; a NULL in any of the eight NOT NULL columns
    // fails the same way.
    db.execSQL("INSERT INTO `_new_favorite_contact` (`score`,`first_name`,`last_name`,`user_picture`,`is_kyc`,`is_meta`,`phone`,`email`) SELECT `score`,`first_name`,`last_name`,`user_picture`,`is_kyc`,`is_meta`,`phone`,`email` FROM `favorite_contact`");
    db.execSQL("DROP TABLE `favorite_contact`");
    db.execSQL("ALTER TABLE `_new_favorite_contact` RENAME TO `favorite_contact`");
    spec.onPostMigrate(db);
  }
}
