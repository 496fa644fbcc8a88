/*
 * Renders the external card section of the top-up screen from state snapshots passed in at
 * construction. On each composition it writes a button label containing the formatted amount into
 * the view model. It then draws the expandable card content and wires its callbacks to the
 * activity-bound action classes.
 */
package com.jalbenex.feature.topup.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.topup.impl.R
import com.jalbenex.feature.topup.ui.compose.ExternalCardExpandableContent
import com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel

internal class ExternalCardSectionContent(
    private val activity: BankTopUpActivity,
    private val topUpState: BankTopUpViewModel.TopUpUiState,
    private val cards: List<Any>,
    private val creditCardState: BankTopUpViewModel.CreditCardUiState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        activity.apply {
            ExternalCardSection()
        }
    }

    /**
     * Updates the view model on every recomposition; stringResource can only be read inside a
     * composable, so the label is built here.
     */
    @Composable
    private fun ExternalCardSection() {

        // Refreshes the action button label with the formatted amount
        activity.bankTopUpViewModel.updateCreditCardState(
            creditCardTopUpButtonText = stringResource(
                R.string.top_up_external_card_section_topup_action_button,
                MappingManager.formatWithCurrency(topUpState.amount ?: 0f)
            )
        )

        // A null amount falls back to 0f both here and in the label, so with no amount chosen the
        // section shows zero.
        ExternalCardExpandableContent(
            amountValue = topUpState.amount ?: 0f,
            items = cards,
            creditCardUiState = creditCardState,
            onChooseAmount = ShowAmountSelectionAction(activity = activity),
            onTopUp = CloseAndResetAction(activity = activity),
            onAddExternalCard = OpenExternalCardFlowAction(activity = activity),
            onExternalCardSelected = CodeEnteredListener(activity = activity)
        )
    }
}
