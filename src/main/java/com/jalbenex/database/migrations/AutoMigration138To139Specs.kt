/*
 * Marks table identity_verification_record and column verification_status of account_info as
 * deleted, so Room's auto-migration drops both.
 */
package com.jalbenex.database.migrations

import androidx.room.DeleteColumn
import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

@DeleteTable(tableName = "identity_verification_record")
@DeleteColumn(tableName = "account_info", columnName = "verification_status")
class AutoMigration138To139Specs : AutoMigrationSpec
