/*
 * Converts the network SavingsUserDto into the domain SavingsUser tree. SavingsUser.fromDto is the
 * entry point: it turns the three top-level statuses through SavingsStatus.fromDto and copies the
 * numeric fields as they are. It passes each nested DTO to that type's own fromDto, so one call
 * builds the whole model with no shared state.
 */
package com.jalbenex.feature.savings.domain.model

import com.jalbenex.feature.savings.data.network.dto.SavingsUserDto
import org.joda.time.LocalDateTime

data class SavingsUser(
    val signingStatus: SavingsStatus,
    val documentsStatus: SavingsStatus,
    val firstPaymentStatus: SavingsStatus,
    val firstPaymentLeft: Float,
    val savingsAccount: SavingsAccount,
    val totalInterest: Float,
    val interest: Float,
    val wallet: SavingsWallet,
    val profile: SavingsProfile,
    val products: List<SavingsProduct>,
) {
    /**
     * Money amounts stay as the Strings received from the DTO, and nothing here parses or formats
     * them; the Joda timestamps are passed through unchanged.
     */
    data class SavingsAccount(
        val status: SavingsStatus,
        val iban: String,
        val bic: String,
        val balance: String,
        val comingSavings: String,
        val comingInterest: String,
        val comingBonus: String,
        val syncedAt: LocalDateTime,
        val createdAt: LocalDateTime,
    ) {
        companion object {
            /**
             * SavingsUser.fromDto below calls this; the account status goes through the same
             * SavingsStatus.fromDto as the user's three statuses.
             */
            fun fromDto(savingsAccountDto: SavingsUserDto.SavingsAccountDto): SavingsAccount {
                return SavingsAccount(
                    status = SavingsStatus.fromDto(savingsAccountDto.status),
                    iban = savingsAccountDto.iban,
                    bic = savingsAccountDto.bic,
                    balance = savingsAccountDto.balance,
                    comingSavings = savingsAccountDto.comingSavings,
                    comingInterest = savingsAccountDto.comingInterest,
                    comingBonus = savingsAccountDto.comingBonus,
                    syncedAt = savingsAccountDto.syncedAt,
                    createdAt = savingsAccountDto.createdAt
                )
            }
        }
    }

    companion object {
        /**
         * Products are mapped one by one with map, so the domain list keeps the DTO order and an
         * empty DTO list gives an empty list.
         */
        fun fromDto(dto: SavingsUserDto): SavingsUser {
            return SavingsUser(
                signingStatus = SavingsStatus.fromDto(dto.signingStatus),
                documentsStatus = SavingsStatus.fromDto(dto.documentsStatus),
                firstPaymentStatus = SavingsStatus.fromDto(dto.firstPaymentStatus),
                firstPaymentLeft = dto.firstPaymentLeft,
                savingsAccount = SavingsAccount.fromDto(dto.savingsAccount),
                totalInterest = dto.totalInterest,
                interest = dto.interest,
                wallet = SavingsWallet.fromDto(dto.wallet),
                profile = SavingsProfile.fromDto(dto.profile),
                products = dto.products.map { SavingsProduct.fromDto(it) }
            )
        }
    }
}
