/*
 * Renders the body of the bank transfer top-up section, choosing one of four layouts from the
 * content type held in the view model's UI state. The entry function reads that content and gives
 * each layout only the inputs and callbacks it needs. Copy, activate and identity-verification
 * taps go back out through lambdas, so the caller does the actual work. Values are read through
 * State and MutableState holders, so a change in either recomposes the affected layout.
 */
package com.jalbenex.feature.topup.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonAnimationType
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInput
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.topup.impl.R
import com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel

@Composable
fun BankTransferExpandableContent(
    modifier: Modifier = Modifier,
    bankTransferUiState: State<BankTopUpViewModel.BankTransferUiState>,
    accountName: String,
    accountToTopUpIban: MutableState<String>,
    isMoneyPotIban: Boolean,
    onCopied: (ibanToCopy: String) -> Unit,
    onRedirectToIDVFlow: () -> Unit,
    onActivateIban: () -> Unit
) {
    // Reading bankTransferUiState.value here ties this composable to the state, so a new content
    // type swaps the layout on the next recomposition. Any content type not matched below falls to
    // else and renders nothing. In the Copy branch, the caller's onCopied is wrapped so the IBAN
    // goes through removeSpaces first, and the caller receives that result rather than the raw
    // displayed text.
    when(bankTransferUiState.value.content){
        is BankTopUpViewModel.BankTransferContent.NotOwner -> NotOwnerContent(modifier)
        is BankTopUpViewModel.BankTransferContent.Unverified -> UnverifiedContent(modifier, onRedirectToIDVFlow)
        is BankTopUpViewModel.BankTransferContent.Copy -> IbanCopyContent(modifier, accountToTopUpIban, isMoneyPotIban, onCopied = { onCopied(it.removeSpaces()) })
        is BankTopUpViewModel.BankTransferContent.DedicatedIban -> DedicatedIbanContent(modifier, bankTransferUiState, accountName, onActivateIban)
        else -> {}
    }

}

/**
 * Offers creation of a dedicated IBAN. It takes the whole state holder rather than a single flag,
 * so the button's animation flag is read here and follows later state updates.
 */
@Composable
fun DedicatedIbanContent(
    modifier: Modifier = Modifier,
    bankTransferUiState: State<BankTopUpViewModel.BankTransferUiState>,
    accountName: String,
    onActivateIban: () -> Unit
){
    Column(
        modifier = modifier
            .padding(top = ElectrumTheme.spacers.l),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m)
    ) {
        Text(
            text = stringResource(
                id = R.string.top_up_bank_transfer_section_iban_description,
                accountName
            ),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular
        )
        // Both the label and the description above are formatted with accountName, so they name
        // the account being topped up.
        ElectrumInput(
            readOnly = false,
            enabled = true,
            label = stringResource(
                id = R.string.top_up_bank_transfer_section_iban_account_label,
                accountName
            ),
            hint = stringResource(R.string.top_up_bank_transfer_section_iban_account_hint)
        )
        val createIbanAction = stringResource(R.string.top_up_bank_transfer_section_create_iban_action_button)
        // isButtonAnimated is nullable and null counts as false, so the button animates only when
        // the state sets it to true.
        ElectrumButton(
            text = createIbanAction,
            animationType = ElectrumButtonAnimationType.OnDemand(isAnimated = bankTransferUiState.value.isButtonAnimated ?: false),
            onClick = onActivateIban
        )
    }
}

/**
 * Shows the IBAN with a copy icon. The heading switches between the money pot and regular IBAN
 * labels based on isMoneyPotIban.
 */
@Composable
fun IbanCopyContent(
    modifier: Modifier = Modifier,
    accountToTopUpIban: MutableState<String>,
    isMoneyPotIban: Boolean,
    onCopied: (ibanToCopy: String) -> Unit
){
    Column(
        modifier = modifier
            .padding(top = ElectrumTheme.spacers.m),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s)
    ) {
        Text(
            text = stringResource(
                id = if(isMoneyPotIban) R.string.top_up_bank_transfer_section_moneypotiban_label else R.string.top_up_bank_transfer_section_iban_label
            ),
            color = ElectrumTheme.colors.text.secondary,
            style = ElectrumTheme.typography.tiny.bold
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the IBAN text all the width left after the icon, so a long value
            // stays in its own column and the icon keeps its place at the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = accountToTopUpIban.value,
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.tiny.regular
            )
            // The icon has a null content description. The click reads accountToTopUpIban.value at
            // tap time, so it copies whatever the holder contains then, not the value from when
            // the row was composed.
            Icon(
                painterResource(id = com.jalbenex.designsystem.R.drawable.ic_copy_size_24),
                null,
                modifier = Modifier
                    .rippleClickable { onCopied(accountToTopUpIban.value) }
            )
        }

    }
}

/**
 * Shows a fixed message from the core module's strings and offers no action, since it takes no
 * callbacks.
 */
@Composable
fun NotOwnerContent(modifier: Modifier = Modifier){
    Column(
        modifier = modifier
            .padding(top = ElectrumTheme.spacers.l),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m)
    ) {
        Text(
            text = stringResource(
                id = com.jalbenex.core.R.string.account_dedicated_iban_cannot_create
            ),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular
        )
    }
}

/**
 * Shows two explanatory texts and a button that hands control to onRedirectToIDVFlow. It uses the
 * same top padding and spacing as the not-owner and dedicated IBAN layouts, large and medium,
 * while the copy layout uses medium and small.
 */
@Composable
fun UnverifiedContent(
    modifier: Modifier = Modifier,
    onRedirectToIDVFlow: () -> Unit
){
    Column(
        modifier = modifier
            .padding(top = ElectrumTheme.spacers.l),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m)
    ) {
        Text(
            text = stringResource(id = R.string.top_up_bank_transfer_section_unverified_description),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular
        )
        Text(
            text =  stringResource(id = R.string.top_up_bank_transfer_section_unverified_information),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.tiny.regular
        )
        ElectrumButton(
            text = stringResource(id = R.string.top_up_bank_transfer_section_unverified_action_button),
            onClick = onRedirectToIDVFlow
        )
    }
}
