/*
 * Declares an empty class with no members, so its instances compare by identity only.
 */
package com.jalbenex.feature.humanbanking.bank.model

class HumanBankingHelpMore
