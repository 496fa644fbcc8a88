/*
 * Holds a savings status text together with balance and interest rate as Float values.
 */
package com.jalbenex.feature.savings.api.domain.model

data class SavingsSummary(
    val status: String,
    val balance: Float,
    val interestRate: Float
)
