/*
 * Hosts a PaymentSourceLayout in a zero-size AndroidView, so the layout's prompt can be driven
 * from Compose without taking any space. The factory builds the layout once and forwards
 * multi-selection callbacks with only ActiveAccount items kept. Each update re-applies the
 * preselection from list and, while showInsufficientFunds is true, opens the insufficient-funds
 * prompt once, guarded by flag.
 */
package com.jalbenex.feature.payment.paymentsource.view

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.jalbenex.designsystem.core.runDelayed
import com.jalbenex.feature.account.model.v2.account.ActiveAccount

@Composable
fun InvisiblePaymentSourceAndroidView(
    list: List<ActiveAccount> = emptyList(),
    selectAllChecked: Boolean = false,
    onMultiplePaymentSourceSelected: (List<ActiveAccount>, Boolean) -> Unit,
    showInsufficientFunds: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    params: PaymentSourceComponent.Params = PaymentSourceComponent.Params(),
) {
    // Prevents showing the insufficient funds prompt again while it is already displayed
    var flag by remember { mutableStateOf(false) }
    AndroidView(modifier = Modifier.size(0.dp), factory = { mContext ->
        PaymentSourceLayout(mContext).apply {
            this.params = params
            onMultiplePaymentSourceSelectedListener = { selection, selectAll ->
                onMultiplePaymentSourceSelected(selection.filterIsInstance<ActiveAccount>(), selectAll)
            }
        }
    }, update = { pl ->
        run {
            // Preselection is rebuilt on every update from meansCode and label, always with 0f as
            // the third argument; copy keeps all other params.
            pl.params = pl.params.copy(paymentSourcesToPreSelect = list.map {
                PaymentSourceComponent.PaymentSourceToPreSelect(it.meansCode, it.label, 0f)
            })
            if (showInsufficientFunds && !flag) {
                flag = true
                pl.showInsufficientFunds({
                    onDismiss?.invoke()
                    // flag is cleared through runDelayed after dismissal, not at once, so a
                    // still-true showInsufficientFunds cannot reopen the prompt immediately.
                    runDelayed {
                        flag = false
                    }
                })
            }
        }
    })
}
