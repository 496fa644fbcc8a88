/*
 * A zero-argument callable that, on each invocation, asks the view model to show the transfer
 * success toast and then records a savings withdrawal tracking event using the given context.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import android.content.Context
import com.jalbenex.feature.savings.tracking.SavingsAccountTrackerImpl
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel

internal class ConfirmWithdrawalLambda(
    private val model: SavingsViewModel,
    private val context: Context
) : () -> Unit {
        fun confirmWithdrawal() {
            model.showTransferSuccessToast()
            SavingsAccountTrackerImpl.SavingsWithdrawal().track(context)
        }

        override fun invoke() {
            confirmWithdrawal()
        }
    }
