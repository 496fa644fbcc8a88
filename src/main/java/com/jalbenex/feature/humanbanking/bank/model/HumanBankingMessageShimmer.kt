/*
 * Declares a memberless singleton, so the whole app shares one instance.
 */
package com.jalbenex.feature.humanbanking.bank.model

object HumanBankingMessageShimmer
