/*
 * Describes where a bank statement request comes from: one specific account carried in the case,
 * or one of two data-less credit line variants, all Parcelable so they fit in an Android Bundle.
 */
package com.jalbenex.feature.bankstatement.navigation.properties

import android.os.Parcelable
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class BankStatementOrigin : Parcelable {

    @Parcelize
    class Account(
        val account: LydiaAccount,
    ) : BankStatementOrigin()

    @Parcelize
    object CreditLine : BankStatementOrigin()

    @Parcelize
    object CreditLineAsExpressLoan : BankStatementOrigin()
}
