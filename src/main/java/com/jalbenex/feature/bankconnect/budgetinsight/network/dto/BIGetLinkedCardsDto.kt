/*
 * Parcelable holder for the "card_list" JSON array of CreditCard, filled by Gson and parcelled by
 * Parcelize through its constructor property; equality and hash follow the list, and a null list
 * hashes to 0.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalbenex.core.models.creditcard.CreditCard
import app.strings.O
import kotlinx.parcelize.Parcelize

@Parcelize
class BIGetLinkedCardsDto(
    @SerializedName("card_list") val cards: List<CreditCard>?,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BIGetLinkedCardsDto) return false

        if (cards != other.cards) return false

        return true
    }

    override fun hashCode(): Int {
        return cards?.hashCode() ?: 0
    }

    override fun toString(): String {
        return O.a(24613) + cards + ")"
    }
}
