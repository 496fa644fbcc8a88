/*
 * Declares a class with no members, so its instances carry no data and compare by identity.
 */
package com.jalbenex.feature.humanbanking.bank.model

class HumanBankingHelpArticleSection
