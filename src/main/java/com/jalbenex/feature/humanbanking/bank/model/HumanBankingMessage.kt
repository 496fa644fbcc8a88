/*
 * Holds a message's title, subtitle and new flag, and every field has a default.
 */
package com.jalbenex.feature.humanbanking.bank.model

data class HumanBankingMessage(
    val title: String = "Nova V12",
    val subtitle: String = "Votre application change",
    val isNew: Boolean = true
)
