/*
 * Marks table config_external_bnpl_eligibility_thresholds as deleted for Room's auto-migration.
 */
package com.jalbenex.database.migrations

import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

@DeleteTable(tableName = "config_external_bnpl_eligibility_thresholds")
class AutoMigration141To142Specs : AutoMigrationSpec
