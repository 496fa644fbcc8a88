/*
 * Marks table member_balance and column lydia_balance of member_info as deleted, so Room's
 * auto-migration drops both.
 */
package com.jalbenex.database.migrations

import androidx.room.DeleteColumn
import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

@DeleteTable(tableName = "member_balance")
@DeleteColumn(tableName = "member_info", columnName = "lydia_balance")
class AutoMigration126To127Specs : AutoMigrationSpec
