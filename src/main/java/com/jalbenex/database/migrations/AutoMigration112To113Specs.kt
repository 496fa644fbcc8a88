/*
 * Tells Room's auto-migration that two action columns and the split_in_group table are deleted,
 * not renamed, so their data is dropped.
 */
package com.jalbenex.database.migrations

import androidx.room.DeleteColumn
import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn(tableName = "action", columnName = "action_validation_type")
@DeleteColumn(tableName = "action", columnName = "transaction_party_count")
@DeleteTable(tableName = "split_in_group")
class AutoMigration112To113Specs : AutoMigrationSpec
