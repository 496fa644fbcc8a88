/*
 * Marks private_account of merchant_contactless as deleted so Room's auto-migration drops it.
 */
package com.jalbenex.database.migrations

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn(tableName = "merchant_contactless", columnName = "private_account")
class AutoMigration113To114Specs : AutoMigrationSpec
