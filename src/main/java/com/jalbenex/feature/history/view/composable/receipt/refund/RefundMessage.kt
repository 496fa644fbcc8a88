/*
 * Shows the result of a refund request: an error becomes an alert popup and a success becomes a
 * toast. RefundMessage picks the view from the state, and a null or any other state shows nothing.
 * On error, dismissing the popup or pressing OK calls onRefundMessageDismissed. On success,
 * onSuccess gets the amount once for each new state, and the dismiss callback runs after the
 * toast's visibility turns false.
 */
package com.jalbenex.feature.history.view.composable.receipt.refund

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource

import com.jalbenex.core.R
import androidx.core.text.HtmlCompat
import com.jalbenex.designsystem.electrum.molecules.toast.compose.ElectrumToast
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.feature.history.model.receipt.RefundUIState

@Composable
internal fun RefundMessage(
    state: RefundUIState?,
    onSuccess: (String) -> Unit,
    onRefundMessageDismissed: () -> Unit
) {
    when (state) {
        is RefundUIState.Error -> RefundRequestError(state, onRefundMessageDismissed)
        is RefundUIState.Success -> RefundRequestSuccess(state, onRefundMessageDismissed, onSuccess)
        else -> {}
    }
}

@Composable
private fun RefundRequestError(
    state: RefundUIState.Error,
    onRefundMessageDismissed: () -> Unit,
) {
    // With one error its message stands alone. Any other count, including zero, gives the lead
    // text plus one bold "name: message" block per recipient, split by blank lines. For example,
    // two errors give lead<br><br><b>A</b>: x<br><br><b>B</b>: y, and zero errors leave just
    // lead<br><br>.
    val description = if (state.requestErrors.size == 1) {
        state.requestErrors.first().errorMessage
    } else {
        stringResource(R.string.summary_view_request_full_error_description) +
            "<br><br>" +
            state.requestErrors
                .joinToString("<br><br>") { "<b>${it.recipient.displayName}</b>: ${it.errorMessage}" }
    }

    ElectrumPopup(
        onDismissRequest = { onRefundMessageDismissed() },
        title = null,
        description = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
        pictureRes = R.drawable.popup_icon_alert,
        buttons = {
            ElectrumPopUpButton(
                text = stringResource(R.string.ok),
                type = ElectrumPopUpButtonType.Primary,
                onClick = { onRefundMessageDismissed() },
            )
        },
    )
}

@Composable
private fun RefundRequestSuccess(
    state: RefundUIState.Success,
    onRefundMessageDismissed: () -> Unit,
    onSuccess: (String) -> Unit
) {
    // The mutable holder itself is passed to ElectrumToast, so the toast can change it, and the
    // effect below reacts to that change.
    val visible = remember { mutableStateOf(true) }

    // Once the toast is hidden, report the message as dismissed
    LaunchedEffect(visible.value) {
        // The effect also runs on first composition while visible is still true, and this check
        // stops it from dismissing at once.
        if (!visible.value) {
            onRefundMessageDismissed()
        }
    }

    ElectrumToast(
        visible = visible,
        text = stringResource(R.string.congrats_request_sent),
    )

    // The effect is keyed on state, so onSuccess runs once per distinct Success value and not on
    // every recomposition.
    LaunchedEffect(state) {
        onSuccess(state.amount)
    }
}
