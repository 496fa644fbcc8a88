/*
 * Renders the recurring-transaction part of the savings-envelope edit screen in two forms: a
 * prompt with an activate button when no recurring transaction is set, and an editor with an
 * amount field, a day picker and a payment-source picker when one is. The editor keeps no state of
 * its own beyond a remembered end-icon state. The caller owns the amount text and error flag as
 * MutableState, drives focus through isFocused and shouldRequestFocus, and gets each change back
 * through callbacks. The amount text is parsed to an Int both on each edit and on each
 * recomposition, so the embedded View-based payment-source picker always gets the current amount.
 */
package com.jalbenex.feature.account.impl.view.screen.updatesavingsenvelop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.jalbenex.core.extension.containsDecimalSeparator
import com.jalbenex.core.extension.removeEuroSign
import com.jalbenex.designsystem.core.customShadow
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.calendarinput.ElectrumCalendarInput
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInput
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInputEndIconType
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout

/**
 * Inactive form of the section: a title, an explanatory subtitle and a small tertiary button whose
 * click is passed straight to onActivateClick, with no state involved.
 */
@Composable
fun RecurringTransactionNotSetSection(onActivateClick: () -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ElectrumSectionTitle(
            title = stringResource(R.string.update_savings_envelope_recurring_transaction_section_title),
        )

        Text(
            text = stringResource(R.string.update_savings_envelope_recurring_transaction_section_subtitle),
            modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
            style = ElectrumTheme.typography.body.regular,
            color = ElectrumTheme.colors.text.secondary,
        )

        ElectrumButton(
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.l),
            size = ElectrumButtonSize.Small,
            type = ElectrumButtonType.Tertiary,
            shape = ElectrumButtonShape.Floating,
            text = stringResource(R.string.update_savings_envelope_recurring_transaction_activate_button),
            onClick = onActivateClick,
        )
    }
}

/**
 * Active form of the section. The amount is read from and written to
 * recurringTransactionAmountState, and recurringTransactionAmountErrorState is set only for blank
 * input. Day and payment-source choices are only forwarded through callbacks and are not stored
 * here.
 */
@Composable
fun RecurringTransactionSection(
    recurringTransactionAmountState: MutableState<String>,
    recurringTransactionAmountErrorState: MutableState<Boolean>,
    isFocused: Boolean,
    shouldRequestFocus: Boolean,
    providedAmount: Int?,
    providedPaymentSourceIdentifier: String?,
    providedPaymentSourceType: String?,
    focusRequester: FocusRequester,
    focusManager: FocusManager,
    onRecurringTransactionDeactivated: () -> Unit,
    onRecurringTransactionAmountHasFocus: () -> Unit,
    onRecurringTransactionAmountChanged: (Int) -> Unit,
    onRecurringTransactionDayChanged: (Int) -> Unit,
    onRecurringTransactionAmountValidated: () -> Unit,
    onRecurringTransactionPaymentSourceChanged: (String, String) -> Unit,
) {
    // Keyed on isFocused, so this runs on first composition and again only when the flag flips;
    // with false it clears whatever currently holds focus, including at entry to the screen.
    LaunchedEffect(isFocused) {
        if (!isFocused) focusManager.clearFocus()
    }

    // Keyed on shouldRequestFocus, so focus is requested once when the flag becomes true; staying
    // true across recompositions does not request it again, and the caller must reset it to false
    // before it can fire again.
    LaunchedEffect(shouldRequestFocus) {
        if (shouldRequestFocus) {
            focusRequester.requestFocus()
        }
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The title's action text acts as the deactivate control, and its click goes straight to
        // onRecurringTransactionDeactivated.
        ElectrumSectionTitle(
            title = stringResource(R.string.update_savings_envelope_recurring_transaction_section_title),
            actionText = stringResource(R.string.update_savings_envelope_recurring_transaction_section_deactivate_action),
            onActionClick = onRecurringTransactionDeactivated,
        )

        // The caller's focusRequester is attached here, so the effect above focuses this amount
        // field and no other element.
        ElectrumInput(
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.s)
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // The caller is told about focus before the text is changed, so it sees
                        // the amount as it was before the euro sign is stripped.
                        onRecurringTransactionAmountHasFocus()

                        // Passes the stored text through removeEuroSign on each focus gain, so a
                        // formatted value such as the preview's "20 €" is edited through that
                        // helper's output rather than as shown.
                        recurringTransactionAmountState.value = recurringTransactionAmountState.value.removeEuroSign()
                    }
                },
            label = stringResource(R.string.update_savings_envelope_recurring_transaction_amount_input_label),
            value = recurringTransactionAmountState,
            errorText = stringResource(R.string.savings_envelope_recurring_transaction_amount_input_error),
            isError = recurringTransactionAmountErrorState,
            hint = stringResource(R.string.update_savings_envelope_recurring_transaction_amount_input_hint),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done,
                keyboardType = KeyboardType.Number,
            ),
            keyboardActions = KeyboardActions(onDone = {
                onRecurringTransactionAmountValidated()
            }),
            endIconState = remember { mutableStateOf(ElectrumInputEndIconType.Clear()) },
            // Decimal input is rejected by keeping the current amount with the cursor at its end
            visualTransformationFunction = { textFieldValue ->
                if (textFieldValue.text.containsDecimalSeparator()) {
                    TextFieldValue(
                        text = recurringTransactionAmountState.value,
                        selection = TextRange(recurringTransactionAmountState.value.length),
                    )
                } else {
                    // Input without a decimal separator passes through unchanged, keeping the
                    // user's own cursor and selection.
                    textFieldValue
                }
            },
            onValueChanged = {
                recurringTransactionAmountErrorState.value = it.isBlank()
                recurringTransactionAmountState.value = it
                onRecurringTransactionAmountChanged(
                    if (it.removeEuroSign().isNotBlank())
                        it.removeEuroSign().toIntOrNull() ?: 0
                    else
                        0
                )
            },
        )

        Text(
            text = stringResource(R.string.update_savings_envelope_recurring_transaction_calendar_input_label),
            modifier = Modifier.padding(top = ElectrumTheme.spacers.s),
            style = ElectrumTheme.typography.body.bold,
            color = ElectrumTheme.colors.text.secondary,
        )

        ElectrumCalendarInput(
            modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
            day = providedAmount ?: 31,
            onDayChanged = onRecurringTransactionDayChanged,
        )

        Text(
            text = stringResource(R.string.update_savings_envelope_recurring_transaction_payment_source_input_label),
            modifier = Modifier.padding(top = ElectrumTheme.spacers.s),
            style = ElectrumTheme.typography.body.bold,
            color = ElectrumTheme.colors.text.secondary,
        )

        // The context is read during composition because the factory lambda below is not a
        // composable and cannot read CompositionLocals itself.
        val context = LocalContext.current
        // Same parsing as the change handler but recomputed on every recomposition: blank text
        // becomes null through takeUnless and then 0, so "" yields 0 and "20" yields 20.
        val recurringTransactionAmount = recurringTransactionAmountState.value.removeEuroSign().takeUnless {
            it.isBlank()
        }?.toIntOrNull() ?: 0
        // Rebuilt on each recomposition from the provided type and identifier plus the current
        // amount as a Float. It hides the options to add a card or bank account and marks the
        // payment as a standing order.
        val params = PaymentSourceComponent.Params(
            canAddCard = false,
            canAddBankAccount = false,
            isStandingOrder = true,
            designType = PaymentSourceLayout.DesignType.TOP_UP,
            paymentSourceToPreSelect =
            PaymentSourceComponent.PaymentSourceToPreSelect(
                providedPaymentSourceType,
                providedPaymentSourceIdentifier,
                recurringTransactionAmount.toFloat()
            ),
            shouldPreSelectPaymentSource = true,
        )
        // factory builds the PaymentSourceLayout once, while update runs after creation and on
        // each recomposition, so params and amount follow the typed amount without recreating the
        // view.
        AndroidView(
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.m)
                .padding(bottom = ElectrumTheme.spacers.l)
                .customShadow(
                    blurRadius = 12.dp,
                    offsetY = 2.dp,
                    offsetX = 2.dp,
                ),
            factory = {
                PaymentSourceLayout(
                    context = context,
                    designType = PaymentSourceLayout.DesignType.TOP_UP
                ).apply {
                    this.params = params
                    this.amount = recurringTransactionAmount
                    // The listener is attached only in factory. A selected source with a null
                    // label produces no callback; otherwise the label and the usingMean code are
                    // passed in that order.
                    onPaymentSourceSelectedListener = { paymentSource ->
                        paymentSource.label?.let {
                            onRecurringTransactionPaymentSourceChanged(
                                it,
                                paymentSource.usingMean.code
                            )
                        }
                    }
                }
            },
            update = { view ->
                view.apply {
                    // Pushes the latest params and parsed amount into the existing view each time
                    // this section recomposes.
                    this.params = params
                    this.amount = recurringTransactionAmount
                }
            }
        )
    }
}

@Preview
@Composable
private fun RecurringTransactionSectionNotSetPreview() {
    // Preview of the inactive form with a no-op activate handler.
    Box(modifier = Modifier
        .background(ElectrumTheme.colors.background.neutral.z0), contentAlignment = Alignment.Center) {
        RecurringTransactionNotSetSection(
            onActivateClick = {}
        )
    }
}

@Preview
@Composable
private fun RecurringTransactionSectionSetPreview() {
    Box(modifier = Modifier
        .background(ElectrumTheme.colors.background.neutral.z0), contentAlignment = Alignment.Center) {
        // Preview of the active form, seeded with "20 €", no error, empty source identifiers and
        // no-op callbacks. Because isFocused is false, the first effect clears focus when the
        // preview starts.
        RecurringTransactionSection(
            recurringTransactionAmountState = remember { mutableStateOf("20 €") },
            recurringTransactionAmountErrorState = remember { mutableStateOf(false) },
            isFocused = false,
            shouldRequestFocus = false,
            providedAmount = 20,
            providedPaymentSourceIdentifier = "",
            providedPaymentSourceType = "",
            focusRequester = FocusRequester(),
            focusManager = LocalFocusManager.current,
            onRecurringTransactionDeactivated = {},
            onRecurringTransactionAmountHasFocus = {},
            onRecurringTransactionAmountChanged = {},
            onRecurringTransactionDayChanged = {},
            onRecurringTransactionAmountValidated = {},
            onRecurringTransactionPaymentSourceChanged = { _, _ -> },
        )
    }
}
