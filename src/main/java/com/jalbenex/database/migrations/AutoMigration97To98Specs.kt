/*
 * Marks three columns of member_info as deleted, so Room's auto-migration drops them and their
 * data instead of looking for renamed columns.
 */
package com.jalbenex.database.migrations

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn(tableName = "member_info", columnName = "contactless_max_transaction_amounts")
@DeleteColumn(tableName = "member_info", columnName = "metal_card_payment_source_count")
@DeleteColumn(tableName = "member_info", columnName = "metal_card_subscription")
class AutoMigration97To98Specs : AutoMigrationSpec
