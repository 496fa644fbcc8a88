/*
 * Gson-mapped response describing the user's bonus, opt-out status, transaction thresholds and
 * referees. Each @SerializedName fixes the JSON key, so a Kotlin property can be renamed without
 * changing the wire format.
 */
package com.jalbenex.feature.bonustab.data.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.bonustab.domain.model.BonusReferee

import org.joda.time.LocalDateTime

data class BonusMeDto(
    @SerializedName("optout")
    val optedOut: Boolean,
    @SerializedName("bonus")
    val bonus: Float,
    @SerializedName("missing_transaction_count")
    val missingTransactionCount: Int,
    @SerializedName("threshold_transaction")
    val thresholdTransaction: Int,
    @SerializedName("threshold_amount")
    val thresholdAmount: Float,
    @SerializedName("pending_transaction_count")
    val pendingTransactionCount: Int,
    @SerializedName("synced_at")
    val syncedAt: LocalDateTime,
    @SerializedName("referees")
    val referees: List<RefereesDto>
) {
    /**
     * One referee entry from the "referees" array.
     */
    data class RefereesDto(
        @SerializedName("member_id")
        val memberId: String,
        @SerializedName("interest")
        val interest: String,
        @SerializedName("interest_rate")
        val interestRate: Double,
        @SerializedName("is_above_threshold")
        val isAboveThreshold: Boolean
    ) {
        /**
         * Copies all four fields one to one into the domain BonusReferee. interest stays a String
         * and interestRate stays a Double, with no parsing or rounding.
         */
        fun toBonusReferee(): BonusReferee {
            return BonusReferee(
                memberId = memberId,
                interest = interest,
                interestRate = interestRate,
                isAboveThreshold = isAboveThreshold
            )
        }
    }
}
