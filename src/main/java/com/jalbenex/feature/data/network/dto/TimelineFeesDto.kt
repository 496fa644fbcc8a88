/*
 * Holds a fees timeline response: a Joda start date and the list of action fees.
 */
package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class TimelineFeesDto(
    @SerializedName("date_start")
    val dateStart: LocalDateTime,
    @SerializedName("action_fee")
    val feesDto: List<FeeDto>
) {
}
