package com.jalbenex.feature.history.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.extension.parseIsoOffsetDateTime
import com.jalbenex.feature.history.model.UpComingStats

data class UpComingStatsDto(
    @SerializedName("total_amount")
    var totalAmount: Float,
    @SerializedName("upcoming_debits")
    var upComingDebits: List<UpComingDebitDto>
) {

    data class UpComingDebitDto(
        @SerializedName("key")
        var key: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("next_date")
        var nextDate: String?,
        @SerializedName("next_amount")
        var nextAmount: Float?,
        @SerializedName("card_id")
        var cardId: String?,
        @SerializedName("mandate_id")
        var mandateId: String?,
        @SerializedName("recurring_context_type")
        var recurringContextType: String,
        @SerializedName("recurring_context_value")
        var recurringContextValue: String,
        @SerializedName("merchant_logo")
        var merchantLogoUrl: String?,
    ) {
        /**
         * nextDate is parsed only when present, so a null string stays null. nextAmount, cardId,
         * mandateId and merchantLogoUrl also pass through as received, null included.
         */
        fun toDomain() = UpComingStats.UpComingDebit(
            key = key,
            name = name,
            nextDate = nextDate?.parseIsoOffsetDateTime(),
            nextAmount = nextAmount,
            cardId = cardId,
            mandateId = mandateId,
            recurringContextType = recurringContextType,
            recurringContextValue = recurringContextValue,
            merchantLogoUrl = merchantLogoUrl
        )
    }

    /**
     * Debits keep the order in which they were received.
     */
    fun toDomain() = UpComingStats(totalAmount = totalAmount, upComingDebits = upComingDebits.map {it.toDomain()} )
}
