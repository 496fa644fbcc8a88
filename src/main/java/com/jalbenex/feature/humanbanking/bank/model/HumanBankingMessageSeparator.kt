/*
 * Declares a stateless singleton with no members, which is equal only to itself.
 */
package com.jalbenex.feature.humanbanking.bank.model

object HumanBankingMessageSeparator
