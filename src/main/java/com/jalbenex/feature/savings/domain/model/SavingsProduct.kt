/*
 * Converts a savings product DTO into a domain data class. fromDto copies each field across
 * unchanged and sends only the status through SavingsProductStatus.fromDto, which maps each listed
 * DTO status to the entry of the same name. Amounts and the interest rate stay as the Float values
 * received.
 */
package com.jalbenex.feature.savings.domain.model

import com.jalbenex.feature.savings.data.network.dto.SavingsProductStatusDto
import com.jalbenex.feature.savings.data.network.dto.SavingsUserDto

data class SavingsProduct(
    val id: Int,
    val state: SavingsProductStatus,
    val kind: String,
    val label: String,
    val bankName: String,
    val currency: String,
    val balance: Float,
    val comingSavings: Float,
    val comingInterest: Float,
    val comingBonus: Float,
    val interestRate: Float,
) {
    /**
     * UNDEFINED has no matching DTO entry in the mapping below and is reached only through the
     * else branch.
     */
    enum class SavingsProductStatus {
        NONE, CUSTOMER_COLLECTING, CUSTOMER_PENDING, TRANSFER_PENDING, MANUAL_PENDING, EXTERNAL_PENDING, CLOSED,
        CLOSING, UNDEFINED, ACCEPTED;

        companion object {
            /**
             * A null status, or any DTO value not matched by name, yields UNDEFINED instead of
             * failing, so an unexpected server status still produces a product.
             */
            fun fromDto(statusDto: SavingsProductStatusDto?) =
                when (statusDto) {
                    SavingsProductStatusDto.NONE -> NONE
                    SavingsProductStatusDto.CUSTOMER_COLLECTING -> CUSTOMER_COLLECTING
                    SavingsProductStatusDto.CUSTOMER_PENDING -> CUSTOMER_PENDING
                    SavingsProductStatusDto.TRANSFER_PENDING -> TRANSFER_PENDING
                    SavingsProductStatusDto.MANUAL_PENDING -> MANUAL_PENDING
                    SavingsProductStatusDto.EXTERNAL_PENDING -> EXTERNAL_PENDING
                    SavingsProductStatusDto.CLOSED -> CLOSED
                    SavingsProductStatusDto.CLOSING ->  CLOSING
                    SavingsProductStatusDto.ACCEPTED -> ACCEPTED
                    else -> UNDEFINED
                }
        }
    }

    companion object {
        /**
         * Only the state is translated here; id, labels, bank name, currency and all amounts are
         * passed through as they arrive.
         */
        fun fromDto(productDto: SavingsUserDto.ProductDto) =
            SavingsProduct(
                id = productDto.id,
                state = SavingsProductStatus.fromDto(productDto.state),
                kind = productDto.kind,
                label = productDto.label,
                bankName = productDto.bankName,
                currency = productDto.currency,
                balance = productDto.balance,
                comingSavings = productDto.comingSavings,
                comingInterest = productDto.comingInterest,
                comingBonus = productDto.comingBonus,
                interestRate = productDto.interestRate,
            )
    }
}
