/*
 * Maps a payment source to an AccountType value. Accounts are matched by their concrete class,
 * sub-accounts by their own kind field, and anything else counts as an external card. Unmatched
 * account kinds give null, so callers must handle a missing type.
 */
package com.jalbenex.feature.cps

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.SharedMoneyPotAccount
import com.jalbenex.feature.cps.api.tracking.model.AccountType
import com.jalbenex.feature.creditline.model.CreditLineAccount

/**
 * Branches are tried in order and the first match wins, so a source that fits several account
 * classes takes the earliest. CreditLineAccount is only reached when the source is also an
 * AccountV2.
 */
fun AccountType.Companion.fromPaymentSource(paymentSource: PaymentSource): AccountType? = when (paymentSource) {
    is AccountV2 -> when (paymentSource) {
        is MainAccount -> AccountType.MAIN_ACCOUNT
        is BankAccount -> AccountType.BANK_ACCOUNT
        is SharedMoneyPotAccount -> AccountType.MONEY_POT
        is SavingAccount -> AccountType.SAVING
        is CreditLineAccount -> AccountType.CREDIT_LINE
        is SubAccount -> when (paymentSource.accountType) {
            // Two different sources can yield the same value: a SharedMoneyPotAccount and a
            // SubAccount of kind MONEY_POT both give MONEY_POT.
            SubAccount.AccountType.PIGGY_BANK -> AccountType.PIGGY_BANK
            SubAccount.AccountType.MONEY_POT -> AccountType.MONEY_POT
            SubAccount.AccountType.SOCIAL_MONEYPOT -> AccountType.SOCIAL_MONEYPOT
            SubAccount.AccountType.JOINT_ACCOUNT -> AccountType.JOINT_ACCOUNT
            SubAccount.AccountType.GROUP -> AccountType.GROUP
            SubAccount.AccountType.SHARED -> AccountType.SHARED
            SubAccount.AccountType.BUDGET -> AccountType.BUDGET
            SubAccount.AccountType.ENVELOPE -> AccountType.ENVELOPE
            SubAccount.AccountType.PROJECT -> AccountType.PROJECT
            else -> null
        }
        else -> null
    }
    // Any payment source that is not an account is an external card
    else -> AccountType.EXTERNAL_CARD
}
