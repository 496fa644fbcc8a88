/*
 * Starts the savings-game screens that follow a payment: transaction loading, success and
 * finished. Each method launches its activity through Anko's startActivity. Screens that need data
 * get one Params object under the "PARAMS" extra key, and the finished screen gets no extras. The
 * class holds no state, so a single injected instance can serve every caller.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui

import android.app.Activity
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.SavingsGameFinishedActivity
import com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.SavingsGameSuccessActivity
import com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.SavingsGameTransactionLoadingActivity
import org.jetbrains.anko.startActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SumeriaPlusSavingsGameInternalNavigator @Inject constructor() {
    fun navigateToTransactionLoading(
        activity: Activity,
        transactionAmount: Int,
        accountToPayWith: LydiaAccount
    ) {
        // Amount and paying account travel together in one Params value, under the same "PARAMS"
        // key used by every navigation in these files.
        activity.startActivity<SavingsGameTransactionLoadingActivity>(
            "PARAMS" to SavingsGameTransactionLoadingActivity.Params(
                transactionAmount,
                accountToPayWith
            )
        )
    }

    fun navigateToSuccess(
        activity: Activity,
        initialAmount: String,
        finalAmount: String,
        transactionAmount: Int
    ) {
        // initialAmount and finalAmount arrive as Strings, while transactionAmount stays an Int.
        activity.startActivity<SavingsGameSuccessActivity>(
            "PARAMS" to SavingsGameSuccessActivity.Params(
                initialAmount,
                finalAmount,
                transactionAmount
            )
        )
    }

    /**
     * No extras are passed, so callers need only an Activity.
     */
    fun navigateToFinished(activity: Activity) {
        activity.startActivity<SavingsGameFinishedActivity>()
    }
}
