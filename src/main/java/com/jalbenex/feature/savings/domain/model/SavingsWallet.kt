/*
 * Holds a wallet's BIC and IBAN, built by fromDto, which copies both strings from the DTO's wallet
 * entry.
 */
package com.jalbenex.feature.savings.domain.model

import com.jalbenex.feature.savings.data.network.dto.SavingsUserDto

data class SavingsWallet(
    val bic: String,
    val iban: String
) {
    companion object {
        fun fromDto(
            savingsWalletDto: SavingsUserDto.WalletDto
        ) = savingsWalletDto.run { SavingsWallet(bic = bic, iban = iban) }
    }
}
