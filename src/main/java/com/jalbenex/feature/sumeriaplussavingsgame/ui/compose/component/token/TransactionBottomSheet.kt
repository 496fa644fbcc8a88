/*
 * Displays a modal bottom sheet for confirming a transaction: a title, a description, the caller's
 * content, a payment-source picker and one primary button. Clicking the button starts hiding the
 * sheet, then calls the confirm callback or the top-up callback depending on hasSufficientBalance.
 * The picker is a view-based PaymentSourceLayout hosted through AndroidView, and both of its
 * selection listeners report the chosen account through onAccountSelected. A preview renders the
 * sheet with sample text and no-op callbacks.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.component.token

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.template.bottomsheet.ElectrumBottomSheet
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.sumeriaplussavingsgame.impl.R
import kotlinx.coroutines.launch

/**
 * The default state is a remembered sheet that starts Hidden, and nothing here shows it, so a
 * caller that wants the sheet opened must pass its own state and show it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransactionBottomSheet(
    modifier: Modifier = Modifier,
    state: ModalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
    title: String,
    description: String,
    accountEmitterId: String,
    accountEmitterType: String,
    hasSufficientBalance: Boolean,
    content: @Composable () -> Unit,
    onTransactionBottomSheetDismissed: () -> Unit,
    onAccountSelected: (PaymentSource) -> Unit,
    onTransactionConfirmButtonClicked: () -> Unit,
    onUserNeedsToTopUp: () -> Unit,
) {

    // Tied to this composition, so the hide() coroutine is cancelled if the sheet leaves the
    // composition.
    val scope = rememberCoroutineScope()
    // The list is rebuilt on every recomposition, so onClick always reads the current
    // hasSufficientBalance and callbacks rather than stale ones.
    val buttons = listOf(
        ElectrumBottomSheetButtonItem(
            text =  stringResource(id = R.string.transaction_bottom_sheet_primary_button),
            type = ElectrumButtonType.Primary,
            size = ElectrumButtonSize.Normal,
            shape = ElectrumButtonShape.Stacked,
            onClick = {
                scope.launch {
                    // hide() suspends while the sheet animates closed, but it is launched without
                    // being awaited, so the callback below runs at once, before the sheet has
                    // finished hiding.
                    state.hide()
                }

                // Confirm when the balance covers the transaction, otherwise ask for a top-up
                if (hasSufficientBalance)
                    onTransactionConfirmButtonClicked()
                else
                    onUserNeedsToTopUp()
            }
        ),
    )

    // primaryContent holds the payment-source picker, while content only forwards the caller's
    // slot; tapping outside or swiping the sheet away reports through onDismiss instead of either
    // button callback.
    ElectrumBottomSheet(
        modifier = modifier,
        sheetState = state,
        title = title,
        description = description,
        items = buttons,
        sheetElevation = 0.dp,
        onDismiss = onTransactionBottomSheetDismissed,
        primaryContent = {
            TransactionBottomSheetContent(
                accountEmitterId = accountEmitterId,
                accountEmitterType = accountEmitterType,
                onAccountSelected = onAccountSelected
            )
        },
        content = {
            content()
        }
    )
}

/**
 * Shows a label above a debit-style payment-source picker that preselects the account matching
 * accountEmitterType and accountEmitterId.
 */
@Composable
fun TransactionBottomSheetContent(
    accountEmitterId: String,
    accountEmitterType: String,
    onAccountSelected: (PaymentSource) -> Unit
) {
    // The three padding calls add ElectrumTheme.spacers.m on every side, and spacedBy puts xs
    // between the label and the picker.
    Column(
        Modifier
            .padding(top = ElectrumTheme.spacers.m)
            .padding(bottom = ElectrumTheme.spacers.m)
            .padding(horizontal = ElectrumTheme.spacers.m),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(id = R.string.transaction_bottom_sheet_payment_source_label),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.small.regular
        )

        // The factory runs only when the view is first created, and there is no update block, so
        // later changes to the emitter id, type or onAccountSelected never reach the existing
        // view.
        AndroidView(
            factory = { context: Context ->
                PaymentSourceLayout(context, designType = PaymentSourceLayout.DesignType.DEBIT).apply {
                    // Preselection matches by both type and id, with amountFallback left null.
                    params =
                        PaymentSourceComponent.Params(
                            designType = PaymentSourceLayout.DesignType.DEBIT,
                            paymentSourceToPreSelect = PaymentSourceComponent.PaymentSourceToPreSelect(
                                type = accountEmitterType,
                                id = accountEmitterId,
                                amountFallback = null
                            ),
                        )
                    // The auto-selection listener can deliver null, for example when nothing was
                    // selected, and only a non-null source is forwarded.
                    onPaymentSourceAutoSelectedListener = {
                        if (it != null) onAccountSelected.invoke(it)
                    }
                    // A manual pick by the user is forwarded as is.
                    onPaymentSourceSelectedListener = {
                        onAccountSelected.invoke(it)
                    }
                }
            }
        )


    }
}

/**
 * Uses empty emitter strings and hasSufficientBalance = true, so the button in this preview takes
 * the confirm path.
 */
@Preview
@Composable
fun TransactionBottomSheetPreview() {
    TransactionBottomSheet(
        title = "Mettre 2,00€ de côté sur votre réserve",
        description = "1 x 2,00€",
        accountEmitterId = "",
        accountEmitterType = "",
        hasSufficientBalance = true,
        content = {},
        onTransactionBottomSheetDismissed = {},
        onAccountSelected = {},
        onTransactionConfirmButtonClicked = {},
        onUserNeedsToTopUp = {}
    )
}
