/*
 * Holds one contributor's key and summed amount in a Parcelable form, so it can travel in intents
 * and bundles.
 */
package com.jalbenex.feature.account.impl.contributor.model

import android.os.Parcelable
import com.jalbenex.feature.account.impl.contributor.network.dto.ContributorDto
import kotlinx.parcelize.Parcelize
import kotlin.math.abs

@Parcelize
data class AccountContributor(
    val key: String,
    val totalAmount: Double
) : Parcelable {

    companion object {
        /**
         * The key comes from payerId and the sign of the amount is dropped, so both -12.5 and 12.5
         * give 12.5.
         */
        fun fromDto(dto: ContributorDto): AccountContributor {
            return AccountContributor(
                key = dto.payerId,
                // The amount is always kept as a positive value
                totalAmount = abs(dto.amount.value)
            )
        }
    }
}
