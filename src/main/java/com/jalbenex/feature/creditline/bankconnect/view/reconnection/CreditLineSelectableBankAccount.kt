/*
 * Pairs a bank account with a mutable flag that marks whether it is selected.
 */
package com.jalbenex.feature.creditline.bankconnect.view.reconnection

import com.jalbenex.feature.account.model.v2.BankAccount

data class CreditLineSelectableBankAccount(
    var isChecked: Boolean,
    val account: BankAccount
)
