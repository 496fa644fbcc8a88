/*
 * Combines the stored amount and maturity with the IBAN of the account it is invoked with, builds
 * a RequestCreditModel and hands it to the callback.
 */
package com.jalbenex.feature.instantloan.ui.activity

import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.instantloan.yc.domain.model.RequestCreditModel

private class BuildCreditRequestDetailsCallback(private val amount: RequestCreditModel.Amount, private val maturity: RequestCreditModel.Maturity, private val callback: (RequestCreditModel) -> Unit) :
    (MainAccount) -> Unit {
    override fun invoke(account: MainAccount) {
        // If either the iban holder or its iban is null, nothing is built and the callback is
        // never called.
        account.iban?.iban?.let {
            callback(RequestCreditModel(amount = amount, iban = it, maturity = maturity))
        }
    }

}
