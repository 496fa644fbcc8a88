/*
 * One page of conversations whose pagination, unlike the messages page, may be null, so readers
 * must handle results that arrive without paging data.
 */
package com.jalbenex.feature.humanbanking.bank.data.network.dto

import com.google.gson.annotations.SerializedName

data class HumanBankingConversationsPageDto(
    @SerializedName("pagination")
    val pagination: HumanBankingPaginationDto?,
    @SerializedName("results")
    val results: List<HumanBankingConversationDto>,
)
