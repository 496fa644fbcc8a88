package com.jalbenex.feature.history.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.history.model.HistoryTopStats

data class TopStatsPerCategoryDto(
    @SerializedName("name") var name: String,
    @SerializedName("top_lydia_card_debit") var topLydiaCardDebit: List<TopLydiaCardDebitDto>,
    @SerializedName("top_lydia_card_merchant") var topLydiaCardMerchant: List<TopLydiaCardMerchantDto>
) {

    /**
     * Its name becomes merchantName in the domain entry, and amount is copied unchanged.
     */
    data class TopLydiaCardDebitDto(

        @SerializedName("name")
        var name: String,
        @SerializedName("amount")
        var amount: Double,
    ) {
        fun toDomain() = HistoryTopStats.HistoryTopStatsPerCategory.HistoryTopLydiaCardDebit(
            merchantName = name,
            amount = amount,
        )
    }

    /**
     * The JSON key doc_count fills numberOfTransactions, which is copied as-is into the domain
     * merchant entry.
     */
    data class TopLydiaCardMerchantDto(
        @SerializedName("name")
        var name: String,
        @SerializedName("doc_count")
        var numberOfTransactions: Int,
    ) {
        fun toDomain() = HistoryTopStats.HistoryTopStatsPerCategory.HistoryTopLydiaCardMerchant(
            merchantName = name,
            numberOfTransactions = numberOfTransactions,
        )
    }

    /**
     * Both lists keep their received order, and an empty list maps to an empty domain list.
     */
    fun toDomain() =
        HistoryTopStats.HistoryTopStatsPerCategory(
            categoryName = name,
            topLydiaCardDebit = topLydiaCardDebit.map { it.toDomain() },
            topLydiaCardMerchant = topLydiaCardMerchant.map { it.toDomain() }
        )
}
