/*
 * Holds a bank connection just created through Budget Insight. It is Parcelable through Parcelize
 * and built from the network response by fromDto.
 */
package com.jalbenex.feature.bankconnect.model

import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BINewConnectionDto
import com.jalbenex.feature.bankconnect.tracking.properties.BankProperties
import kotlinx.parcelize.Parcelize

@Parcelize
data class BINewConnection(
    val accounts: List<BankConnectProviderAccount>,
    val budgetInsightConnectionId: Int,
    val budgetInsightMemberId: Int,
    val bankId: Int,
    val bankName: String,
    val providerId: String,
    val authMechanism: BankProperties.AuthMechanism,
) : BankConnectNewConnection {
    companion object {
        /**
         * The accounts and both Budget Insight ids come from the DTO's response. The bank id,
         * name, provider id and auth mechanism are not in the response, so the caller must supply
         * them. Each account is mapped one to one, in order.
         */
        fun fromDto(
            dto: BINewConnectionDto,
            bankId: Int,
            bankName: String,
            providerId: String,
            authMechanism: BankProperties.AuthMechanism,
        ) = BINewConnection(
            accounts = dto.response.accounts.map { BankConnectProviderAccount.fromDto(it) },
            budgetInsightConnectionId = dto.response.budgetInsightConnectionId,
            budgetInsightMemberId = dto.response.budgetInsightMemberId,
            bankId = bankId,
            bankName = bankName,
            providerId = providerId,
            authMechanism = authMechanism,
        )
    }
}
