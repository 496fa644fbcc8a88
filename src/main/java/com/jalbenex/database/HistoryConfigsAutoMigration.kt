/*
 * Names legacy recent-history tables that a Room auto-migration should drop. Each @DeleteTable
 * marks a table as removed on purpose rather than renamed, so the generated migration drops it
 * instead of rejecting the ambiguous schema change.
 */
package com.jalbenex.database

import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

@DeleteTable(
    tableName = "RecentHistoryConfB",
)
@DeleteTable(
    tableName = "RecentHistoryRequired2B",
)
@DeleteTable(
    tableName = "RecentHistoryRequired",
)
@DeleteTable(
    tableName = "RecentHistoryLabel",
)
@DeleteTable(
    tableName = "RecentHistorySearchItem",
)
@DeleteTable(
    tableName = "RecentHistorySearchItem2B",
)
@DeleteTable(
    tableName = "RecentHistoryOdoo",
)
@DeleteTable(
    tableName = "RecentHistoryHomeItem",
)
@DeleteTable(
    tableName = "RecentHistoryHomeItem2B",
)
@DeleteTable(
    tableName = "RecentHistoryLabel2B",
)
class HistoryConfigsAutoMigration : AutoMigrationSpec
