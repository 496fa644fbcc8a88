/*
 * Pairs a timeline parent row with every FeeDO whose parentDateStart matches its dateStart, as
 * Room loads them together.
 */
package com.jalbenex.database.features.limit.entity

import androidx.room.Embedded
import androidx.room.Relation

data class TimelineFeesFullDO(
    @Embedded val timelineFees: TimelineFeesDO,
    @Relation(
        parentColumn = "dateStart",
        entityColumn = "parentDateStart",
    )
    val fees: List<FeeDO>?,
)
