/*
 * Granularity decoded from monthly or yearly, with value repeating that string for plain String
 * fields such as LimitPastFeesRequest.granularity.
 */
package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.domain.model.LimitPastFeesGranularity

@Suppress("EnumEntryName")
enum class LimitPastFeesGranularityDto(val value: String) {
    @SerializedName("monthly")
    MONTHLY(value = "monthly"),

    @SerializedName("yearly")
    YEARLY(value = "yearly");

    /**
     * The when has no else branch, so adding an entry fails compilation until it is mapped.
     */
    fun toLimitPastFeesGranularity(): LimitPastFeesGranularity = when (this) {
        MONTHLY -> LimitPastFeesGranularity.MONTHLY
        YEARLY -> LimitPastFeesGranularity.YEARLY
    }
}
