/*
 * Renders a bill-split screen as one scrolling list: a callout with the total amount, a spacer,
 * the per-user rows, another spacer and a centred line with the leftover amount. After the list,
 * the nullable state picks a success popup, a failure popup or, for any other value including
 * null, no popup. Each popup keeps its own remembered visibility flag. That flag starts true and
 * turns false only when the popup's button is pressed, because dismiss requests do nothing. Three
 * previews show the screen with fixed amounts and each state.
 */
package com.jalbenex.feature.splitaccount.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.extension.floatToCommaString
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.payment.model.UserToPay
import com.jalbenex.feature.splitaccount.impl.R
import com.jalbenex.feature.splitaccount.viewmodel.SplitAccountViewModel

/**
 * Both amounts go through floatToCommaString before being inserted into string resources.
 * onUserAmountEdited is only passed on to UsersToPay, so its Boolean result is handled there, not
 * here.
 */
@Composable
internal fun SplitAccountScreen(
    modifier: Modifier = Modifier,
    state: SplitAccountViewModel.SplitAccountState?,
    amount: Float,
    leftover: Float,
    usersToPay: List<UserToPay>,
    onUserAmountEdited: (UserToPay) -> Boolean
) {
    LazyColumn(
        modifier = modifier.background(ElectrumTheme.colors.background.neutral.z0),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            callout(
                modifier = Modifier
                    .padding(top = ElectrumTheme.spacers.ml)
                    .padding(horizontal = ElectrumTheme.spacers.m),
                title = stringResource(id = R.string.split_account_callout_title, amount.floatToCommaString()),
                description = stringResource(id = R.string.split_account_callout_description)
            )
        }
        item {
            ElectrumSpacer(
                style = ElectrumSpacerStyle.ELECTRUM_17
            )
        }
        // UsersToPay is called in the list scope instead of inside an item block, so it adds its
        // own items to the list between the two spacers.
        UsersToPay(
            usersToPay = usersToPay,
            onUserAmountEdited = onUserAmountEdited
        )
        item {
            ElectrumSpacer(
                style = ElectrumSpacerStyle.ELECTRUM_19
            )
        }
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ElectrumTheme.spacers.ml)
            ) {
                // This Text takes the screen's modifier parameter rather than a fresh Modifier, so
                // whatever the caller passes in, including the background set above, is applied
                // here as well.
                Text(
                    text = stringResource(id = R.string.remaining_after_split_text, leftover.floatToCommaString()),
                    modifier = modifier
                        .align(Alignment.Center),
                    style = ElectrumTheme.typography.body.regular
                )
            }
        }
    }

    // The popup is composed next to the list, not inside it, and shows whenever state is success
    // or failure at recomposition.
    when (state) {
        is SplitAccountViewModel.SplitAccountState.SplitAccountSuccess -> SuccessPopup()
        is SplitAccountViewModel.SplitAccountState.SplitAccountFailed -> ErrorPopup()
        else -> {}
    }
}

@Composable
private fun SuccessPopup() {
    // remember keeps the flag across recompositions while this composable stays in composition.
    // Once it is false, the popup stays hidden until SuccessPopup leaves composition and is
    // composed again, for example when state changes and then returns to success.
    var isSuccessPopupVisible by remember { mutableStateOf(true) }
    if (isSuccessPopupVisible) {
        // onDismissRequest is empty, so the only way to close the popup is the button below, which
        // clears the flag.
        ElectrumPopup(
            onDismissRequest = {},
            pictureRes = com.jalbenex.monolith.R.drawable.ic_popup_3ds_accepted,
            titleRes = R.string.split_account_success_popup_title,
            descriptionRes = R.string.split_account_success_popup_description,
            buttons = {
                ElectrumPopUpButton(
                    text = stringResource(R.string.split_account_success_popup_cta)
                ) {
                    isSuccessPopupVisible = false
                }
            }
        )
    }
}

@Composable
private fun ErrorPopup() {
    var isErrorPopupVisible by remember { mutableStateOf(true) }
    if (isErrorPopupVisible) {
        // Works the same way as the success popup but uses the rejected picture and the error
        // texts. The button label reuses the success popup's CTA string.
        ElectrumPopup(
            onDismissRequest = {},
            pictureRes = com.jalbenex.monolith.R.drawable.ic_popup_3ds_rejected,
            titleRes = R.string.split_account_error_popup_title,
            descriptionRes = R.string.split_account_error_popup_description,
            buttons = {
                ElectrumPopUpButton(
                    text = stringResource(R.string.split_account_success_popup_cta)
                ) {
                    isErrorPopupVisible = false
                }
            }
        )
    }
}

@Preview
@Composable
private fun SplitAccountScreenPreview() {
    ElectrumTheme {
        // With state null, the when falls to its else branch and only the list is shown.
        SplitAccountScreen(
            amount = 40f,
            onUserAmountEdited = { true },
            usersToPay = mockUserToPayList,
            leftover = 20f,
            state = null
        )
    }
}

@Preview
@Composable
private fun SuccessPopupPreview() {
    ElectrumTheme {
        // With the success state, the success popup is drawn over the list.
        SplitAccountScreen(
            amount = 40f,
            onUserAmountEdited = { true },
            usersToPay = mockUserToPayList,
            leftover = 20f,
            state = SplitAccountViewModel.SplitAccountState.SplitAccountSuccess
        )
    }
}

@Preview
@Composable
private fun ErrorPopupPreview() {
    ElectrumTheme {
        // With the failed state, the error popup is drawn over the list.
        SplitAccountScreen(
            amount = 40f,
            onUserAmountEdited = { true },
            usersToPay = mockUserToPayList,
            leftover = 20f,
            state = SplitAccountViewModel.SplitAccountState.SplitAccountFailed
        )
    }
}
