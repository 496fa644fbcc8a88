/*
 * Declares a stateless singleton with no members, so it is equal only to itself.
 */
package com.jalbenex.feature.humanbanking.bank.model

object HumanBankingHelpArticleSearch
