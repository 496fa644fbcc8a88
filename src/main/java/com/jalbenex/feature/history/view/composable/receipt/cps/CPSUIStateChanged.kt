/*
 * Turns each payment-source-change UI state into an activity-level side effect: an auth check, a
 * limit check, a CVV prompt, 3DS validation, a toast or an error popup. Results go back only
 * through the supplied callbacks, which carry the state's payment source (and 3DS holder) where
 * needed so the caller can continue the flow. The Loading, Init and null states trigger nothing.
 */
package com.jalbenex.feature.history.view.composable.receipt.cps

import android.widget.Toast
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.util.NotificationsUtil
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.cvv.CvvHelper
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.receipt.cps.CPSUIState
import com.jalbenex.feature.limit.view.checkLimitAndContinue

fun handleUiState(
    uiState: CPSUIState?,
    checkAuthNavigator: CheckAuthNavigator,
    baseActivity: BaseActivity,
    cvvHelper: CvvHelper,
    onCheckAuthSucceeded: (paymentSource: PaymentSource) -> Unit,
    onCheckAuthFailed: () -> Unit,
    onCheckLimitSucceeded: (paymentSource: PaymentSource) -> Unit,
    onCheckLimitFailed: () -> Unit,
    on3DSValidated: (paymentSource: PaymentSource, pay3DSHolder: Pay3DSHolder) -> Unit,
    on3DSFailed: () -> Unit,
    onCVVFilled: (paymentSource: PaymentSource) -> Unit,
    onCVVFailed: () -> Unit,
    onSuccess: () -> Unit,
) {
    // Branch lambdas capture uiState, so callbacks that fire later, once the external step
    // finishes, still see the payment source from this state.
    when (uiState) {
        is CPSUIState.CheckAuth -> checkAuthNavigator.checkAuth(
            activity = baseActivity,
            onSuccess = { onCheckAuthSucceeded(uiState.paymentSource) },
            onFailed = { onCheckAuthFailed() },
        )

        is CPSUIState.CheckLimit -> baseActivity.checkLimitAndContinue(
            type = uiState.limitType,
            amount = uiState.receiptAmount,
            onContinue = { onCheckLimitSucceeded(uiState.paymentSource) },
            onCancel = { onCheckLimitFailed() }
        )

        // The long toast is shown first, then onSuccess runs.
        CPSUIState.Success -> {
            Toast.makeText(
                baseActivity,
                R.string.change_payment_source_success,
                Toast.LENGTH_LONG
            ).show()
            onSuccess()
        }
        is CPSUIState.MissingCVV -> {
            cvvHelper.askForCvv(
                activity = baseActivity,
                paymentSource = uiState.paymentSource,
                onError = { onCVVFailed() },
            ) {
                // The trailing lambda is the success path after the CVV is entered, and it hands
                // back the same payment source.
                onCVVFilled(uiState.paymentSource)
            }
        }

        is CPSUIState.Need3DS -> {
            // On failure the 3DS error popup appears before on3DSFailed runs, while success
            // returns both the payment source and the holder that was validated.
            baseActivity.navigator.paymentNavigator.validate3DS(
                activity = baseActivity,
                pay3DSHolder = uiState.pay3DSHolder,
                onSuccess = {
                    on3DSValidated(uiState.paymentSource, uiState.pay3DSHolder)
                },
                failureCallback = {
                    NotificationsUtil.showErrorPopup(
                        baseActivity, baseActivity.getString(com.jalbenex.core.R.string.card_3dsecure_failed_for_request)
                    )
                    on3DSFailed()
                },
            )
        }

        // This branch only shows the popup and invokes no callback.
        CPSUIState.Error -> NotificationsUtil.showErrorPopup(baseActivity, baseActivity.getString(R.string.change_payment_source_error))
        CPSUIState.Loading, CPSUIState.Init -> {
            //NO OP
        }
        null -> {
            //NO OP
        }
    }
}
