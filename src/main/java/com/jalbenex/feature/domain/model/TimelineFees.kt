/*
 * Groups the fees belonging to one start date and converts them to a full database record, from
 * that record, and from a DTO.
 */
package com.jalbenex.feature.domain.model

import com.jalbenex.database.features.limit.entity.TimelineFeesDO
import com.jalbenex.database.features.limit.entity.TimelineFeesFullDO
import com.jalbenex.feature.data.network.dto.TimelineFeesDto
import org.joda.time.LocalDateTime

data class TimelineFees(
    val dateStart: LocalDateTime,
    val fees: List<Fee>?
) {

    /**
     * Each FeeDO gets the timeline's dateStart, tying it to its parent row; a null fee list stays
     * null instead of becoming empty.
     */
    fun toFullDO() = TimelineFeesFullDO(
        TimelineFeesDO(dateStart),
        fees?.map { it.toFeeDO(dateStart) }
    )

    companion object {
        // A null fee list in the entity gives a null list here as well.
        fun fromFullDO(entity: TimelineFeesFullDO): TimelineFees = TimelineFees(
            entity.timelineFees.dateStart,
            entity.fees?.map { Fee.fromEntity(it) }
        )

        // The DTO's fee list is mapped directly, so a timeline built here always has a non-null
        // list.
        fun fromDto(timelineFeesDto: TimelineFeesDto) = TimelineFees(
            timelineFeesDto.dateStart,
            timelineFeesDto.feesDto.map { Fee.fromDto(it) }
        )
    }
}
