/*
 * Domain model for the history search result, built from the DTO by copying its total into count,
 * so a total of 7 gives count 7.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.model

import com.jalbenex.feature.account.view.v2.checkpoints.data.network.AccountCardTransactionHistoryDto

data class AccountCardTransactionHistory(val count: Int) {
    companion object {
        fun fromDto(dto: AccountCardTransactionHistoryDto) = AccountCardTransactionHistory(
            count = dto.total
        )
    }
}
