/*
 * Holds one recurring subscription summary read from JSON and converts it to the
 * RecurringSubscriptionSummary model, parsing its date strings as ISO offset date-times.
 */
package com.jalbenex.feature.history.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.extension.parseIsoOffsetDateTime
import com.jalbenex.feature.history.model.RecurringSubscriptionSummary

data class RecurringSubscriptionSummaryDto(

    @SerializedName("key")
    var key: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("next_date")
    var nextDate: String? = null,

    @SerializedName("next_amount")
    var nextAmount: Float? = null,

    @SerializedName("last_date")
    var lastDate: String,

    @SerializedName("last_amount")
    var lastAmount: Float = 0f,

    @SerializedName("card_id")
    var cardId: String,

    @SerializedName("recurring_context_type")
    var recurringContextType: String,

    @SerializedName("merchant_logo")
    var merchantLogoUrl: String? = null

) {

    /**
     * When next_amount is absent, the last amount is used instead; for example, a null nextAmount
     * with a lastAmount of 9.99 gives 9.99. A null nextDate stays null, while lastDate is always
     * parsed.
     */
    fun toModel(): RecurringSubscriptionSummary =
        RecurringSubscriptionSummary(
            key = key,
            name = name,
            nextDate = nextDate?.parseIsoOffsetDateTime(),
            nextAmount = nextAmount ?: lastAmount,
            lastDate = lastDate.parseIsoOffsetDateTime(),
            lastAmount = lastAmount,
            cardId = cardId,
            recurringContextType = recurringContextType,
            merchantLogoUrl = merchantLogoUrl
        )

}
