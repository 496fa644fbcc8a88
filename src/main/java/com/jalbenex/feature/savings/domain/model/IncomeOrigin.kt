/*
 * Pairs an income type with its amount, both held as strings.
 */
package com.jalbenex.feature.savings.domain.model

data class IncomeOrigin(
    val type: String,
    val amount: String,
)
