/*
 * One page of special operations, read from the non_user_transaction key. Both that list and
 * next_cursor are nullable, so either may be missing from a response.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

data class InvestmentSpecialOperationWrapperDto(
        @SerializedName("non_user_transaction") var nonUserTransactions: List<InvestmentSpecialOperationDto>?,
        @SerializedName("next_cursor") var nextCursor: String?,
)
