/*
 * Lays out the split-account page: a scaffold with title, subtitle and back navigation, a centred
 * docked confirm button, and SplitAccountScreen as the body. It keeps no state of its own, and
 * every value and callback comes from the caller. Whether the button appears, and whether it is
 * enabled, depends on the overall state and on each user's payment state. A preview renders it
 * with sample users.
 */
package com.jalbenex.feature.splitaccount.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.extension.floatToCommaString
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.UserToPay
import com.jalbenex.feature.splitaccount.impl.R
import com.jalbenex.feature.splitaccount.viewmodel.SplitAccountViewModel

@Composable
fun SplitAccountActivityScreen(onBackPressed: () -> Unit,
                               state: SplitAccountViewModel.SplitAccountState?,
                               title: String,
                               subTitle: String,
                               sliderProgress: Float,
                               totalAmountValue: Float,
                               fractionValue: Float,
                               usersToPay: List<UserToPay>,
                               onUserAmountEdited: (UserToPay) -> Boolean,
                               onConfirmButtonClicked: () -> Unit) {

    // sliderProgress reaches the body as amount and fractionValue as leftover. The scaffold's
    // padding modifier is passed on as the body's modifier.
    ElectrumSubPageStringScaffold(title = title, subtitle = subTitle, onBackClick = onBackPressed,
            floatingActionButton = {
        if (state !is SplitAccountViewModel.SplitAccountState.SplitAccountSuccess) {
            // While any user's payment is in progress, the button is removed entirely rather than
            // disabled, so confirmation cannot be tapped again during a payment.
            val hasPaymentInProgress = usersToPay.any { it.paymentState is PaymentState.PaymentInProgress }
            if (!hasPaymentInProgress) {
                // Enabled unless the state is InvalidSplitAccount, so a null state still allows
                // confirmation. The label embeds the total formatted by floatToCommaString.
                ElectrumButton(modifier = Modifier.padding(ElectrumTheme.spacers.m),
                        shape = ElectrumButtonShape.Floating,
                        enabled = state !is SplitAccountViewModel.SplitAccountState.InvalidSplitAccount,
                        text = stringResource(id = R.string.split_button_text, totalAmountValue.floatToCommaString())) {
                    onConfirmButtonClicked()
                }
            }
        }
    },
            floatingActionButtonPosition = FabPosition.Center,
            isFloatingActionButtonDocked = true,
            content = {
                SplitAccountScreen(modifier = it,
                        state = state,
                        amount = sliderProgress,
                        leftover = fractionValue,
                        usersToPay = usersToPay,
                        onUserAmountEdited = onUserAmountEdited)
            })
}

/**
 * Under InvalidSplitAccount the button would appear disabled. Here, though, the second sample user
 * is PaymentInProgress, so hasPaymentInProgress is true and no button is drawn at all. The five
 * sample users each carry a different payment state, one of them null.
 */
@Composable
@Preview
fun SplitAccountActivityScreenPreview() {
    ElectrumTheme {
        SplitAccountActivityScreen(onBackPressed = { },
                state = SplitAccountViewModel.SplitAccountState.InvalidSplitAccount,
                sliderProgress = 95000.0f,
                totalAmountValue = 999.0f,
                fractionValue = 0.0f,
                usersToPay = mutableListOf(
                        previewUserToPay.copy(amount = 10.0f, paymentState = null),
                        previewUserToPay.copy(amount = 200.0f, paymentState = PaymentState.PaymentInProgress),
                        previewUserToPay.copy(amount = 300.0f, paymentState = PaymentState.PayRedirectedToLWeb),
                        previewUserToPay.copy(amount = 400.0f, paymentState = PaymentState.PayWithCreditCardSuccess("")),
                        previewUserToPay.copy(amount = 50.0f, paymentState = PaymentState.PaymentError())
                ),
                title = "Split Account",
                subTitle = "Account Sub Title",
                onUserAmountEdited = { false },
                onConfirmButtonClicked = {})
    }
}
