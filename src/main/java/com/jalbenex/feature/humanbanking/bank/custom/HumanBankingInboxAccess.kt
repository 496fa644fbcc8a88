/*
 * Carries an inbox count, which defaults to zero.
 */
package com.jalbenex.feature.humanbanking.bank.custom

data class HumanBankingInboxAccess(
    val count: Int = 0,
)
