/*
 * Parcelable values exchanged with the recurring-date screen: Params carries account details in,
 * and Result carries the chosen day of the month back out.
 */
package com.jalbenex.feature.account.impl.view.activity.params

import android.os.Parcelable
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.model.v2.SubAccount
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ChooseEnvelopeRecurringTransactionDateActivityParams : Parcelable {
    companion object

    @Parcelize
    data class Params(
        val accountType: SubAccount.AccountType,
        val accountName: String,
        val amount: Float,
        val fromChosenItem: SubAccountCategoryItem?,
        val subAccount: SubAccount?
    ) : ChooseEnvelopeRecurringTransactionDateActivityParams()

    @Parcelize
    data class Result(
        val selectedDayOfMonth: Int
    ) : ChooseEnvelopeRecurringTransactionDateActivityParams()
}
