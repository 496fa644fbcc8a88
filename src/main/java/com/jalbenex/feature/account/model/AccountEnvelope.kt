/*
 * A parcelable link between a recurring transaction and an amount, with an optional spending
 * amount, built from its network DTO.
 */
package com.jalbenex.feature.account.model

import android.os.Parcelable
import com.jalbenex.core.extension.percentToFraction
import com.jalbenex.feature.account.network.dto.AccountEnvelopeDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountEnvelope(
    val recurringTransactionId: Int,
    val amount: Float,
    val spendingAmount: Double? = null
) : Parcelable {
    companion object {
        /**
         * The DTO amount is a percent and is converted with percentToFraction; spendingAmount is
         * never set here, so it stays at its null default.
         */
        fun fromDto(dto: AccountEnvelopeDto): AccountEnvelope {
            return AccountEnvelope(
                recurringTransactionId = dto.recurringTransactionId,
                amount = dto.amount.percentToFraction()
            )
        }
    }
}
