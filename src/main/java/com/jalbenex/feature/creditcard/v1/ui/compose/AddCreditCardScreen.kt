/*
 * Shows a form for adding a credit card and sends each edit back to a view model. The first
 * AddCreditCardScreen reads the view model's UI state and loading flag, then hands them to the
 * second AddCreditCardScreen with callbacks that call updateCardFields or updatePreferredScheme.
 * The second function draws the fields and chains their focus so that number, expiration, CVV,
 * owner and label are filled in that order. It also cleans the expiration and CVV input as it is
 * typed and moves focus on once those values reach their full length. The preview renders the form
 * with sample Mastercard data and callbacks that do nothing.
 */
package com.jalbenex.feature.creditcard.v1.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.removeNonDigits
import com.jalbenex.core.extension.truncate
import com.jalbenex.core.models.creditcard.CardBrand
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.util.CreditCardUtil
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInput
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInputEndIconType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.creditcard.impl.R
import com.jalbenex.feature.creditcard.v1.ui.model.AddCreditCardUiState
import com.jalbenex.feature.creditcard.v1.ui.viewmodel.AddCreditCardScreenViewModel

/**
 * Connects the view model to the stateless screen below. Each field callback passes only its own
 * named argument to updateCardFields, so one edit sends one field. The card brand picker goes to
 * updatePreferredScheme instead. Back, save and CVV icon clicks are passed through to the caller
 * without change.
 */
@Composable
fun AddCreditCardScreen(
    modifier: Modifier = Modifier,
    onCVVIconClick: () -> Unit,
    onBackPressed: () -> Unit,
    onSaveClick: () -> Unit,
    model: AddCreditCardScreenViewModel = viewModel(),
) {
    // collectAsStateWithLifecycle collects the state flow only while the lifecycle is at least
    // STARTED, and each new value recomposes the screen.
    val uiState by model.observeUiState().collectAsStateWithLifecycle()
    // isLoading() is a plain call made during composition, so its value is read again only when
    // this function recomposes. The result becomes isSaveEnabled, and while it is true every input
    // and the save button below are disabled.
    val isSaveEnabled = model.isLoading()
    AddCreditCardScreen(
        modifier = modifier,
        addCreditCardUiState = uiState,
        isSaveEnabled = isSaveEnabled,
        onCardNumberChanged = { model.updateCardFields(cardNumber = it) },
        onCardExpirationChanged = { model.updateCardFields(cardExpiration = it) },
        onCardCVVChanged = { model.updateCardFields(cardCVV = it) },
        onCardOwnerChanged = { model.updateCardFields(cardOwner = it) },
        onCardLabelChanged = { model.updateCardFields(cardLabel = it) },
        onCardBrandChanged = { model.updatePreferredScheme(it) },
        onCVVIconClick = onCVVIconClick,
        onBackPressed = onBackPressed,
        onSaveClick = onSaveClick,
    )
}

/**
 * Draws the form from addCreditCardUiState and reports every change through a callback, so it
 * holds no card data of its own. This is what lets the preview call it without a view model.
 */
@Composable
fun AddCreditCardScreen(
    modifier: Modifier = Modifier,
    isSaveEnabled: Boolean,
    addCreditCardUiState: AddCreditCardUiState,
    onCardNumberChanged: (String) -> Unit,
    onCardExpirationChanged: (String) -> Unit,
    onCardCVVChanged: (String) -> Unit,
    onCardOwnerChanged: (String) -> Unit,
    onCardLabelChanged: (String) -> Unit,
    onCVVIconClick: () -> Unit,
    onBackPressed: () -> Unit,
    onSaveClick: () -> Unit,
    onCardBrandChanged: (CardBrand?) -> Unit,
) {
    // The context is used for every label, hint and error string and for hiding the keyboard.
    val context = LocalContext.current
    // Both the scaffold's title and its back action come from this screen's parameters.
    ElectrumSubPageStringScaffold(
        title = context.getString(R.string.add_credit_card_activity),
        onBackClick = onBackPressed,
    ) {
        val focusManager = LocalFocusManager.current
        // Five requesters, one for each input in the order they are filled. Each focusProperties {
        // next = ... } below points to the following one, so FocusDirection.Next follows this
        // chain and does not rely on layout order.
        val (focusRequester1, focusRequester2, focusRequester3, focusRequester4, focusRequester5) =
            remember { FocusRequester.createRefs() }
        Column(
            modifier = modifier.padding(ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            horizontalAlignment = Alignment.Start,
        ) {
            // Unlike the other inputs, this one takes the loading flag as disabled, not negated as
            // enabled. A brand picked here goes to onCardBrandChanged, and the list of brands
            // comes from availableCardSchemes.
            CreditCardNumberInput(
                modifier = Modifier
                    .focusRequester(focusRequester1)
                    .focusProperties { next = focusRequester2 },
                disabled = isSaveEnabled,
                cardNumber = addCreditCardUiState.cardNumber,
                isError = addCreditCardUiState.cardNumberOnError,
                preferredCardBrand = addCreditCardUiState.preferredCardScheme,
                availablePreferredCardScheme = addCreditCardUiState.availableCardSchemes,
                false,
                onPreferredCardSchemeChanged = onCardBrandChanged,
                onCardNumberChanged = onCardNumberChanged,
            )
            // Expiration and CVV share one row. Each has weight 0.5f, so they split the width
            // equally.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            ) {
                // Expiration input, with focus chained from the number field to the CVV field.
                ElectrumInput(
                    modifier = Modifier
                        .focusRequester(focusRequester2)
                        .focusProperties { next = focusRequester3 }
                        .weight(0.5f),
                    enabled = !isSaveEnabled,
                    label = context.getString(R.string.credit_card_expiration),
                    textState = remember(addCreditCardUiState.cardExpiration) {
                        // The state is keyed on the uiState value, so when the view model sends a
                        // new expiration a fresh holder is made. Without the key, the first value
                        // would stay.
                        mutableStateOf(addCreditCardUiState.cardExpiration)
                    },
                    error = context.getString(R.string.credit_card_expiration_error),
                    errorState = remember(addCreditCardUiState.cardExpirationOnError) {
                        // Keyed the same way, so the error display follows cardExpirationOnError
                        // on every new state.
                        mutableStateOf(addCreditCardUiState.cardExpirationOnError)
                    },
                    hint = context.getString(R.string.credit_card_expiration_hint),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }),
                    onValueChange = { value ->
                        val formatted = CreditCardUtil.formatExpireDate(value.text.removeNonDigits().truncate(4))
                        TextFieldValue(formatted, TextRange(formatted.length))
                    },
                    onTextChange = {
                        // Jump to the CVV field once the expiration date is complete
                        if (it.length == 5) {
                            // The length 5 check matches a full value such as the preview's
                            // "12/24". onValueChange keeps at most four digits before formatting,
                            // and moving focus here takes the user to the CVV field without a
                            // keyboard action.
                            focusManager.moveFocus(FocusDirection.Next)
                        }
                        onCardExpirationChanged(it)
                    },
                )
                // CVV input. Its value is cut to three characters, and it hands focus on to the
                // owner field.
                ElectrumInput(
                    modifier = Modifier
                        .focusRequester(focusRequester3)
                        .focusProperties { next = focusRequester4 }
                        .weight(0.5f),
                    enabled = !isSaveEnabled,
                    label = context.getString(R.string.credit_card_cvv),
                    textState = remember(addCreditCardUiState.cardCVV) {
                        // Keyed on cardCVV so new view model values replace the shown text.
                        mutableStateOf(addCreditCardUiState.cardCVV)
                    },
                    error = context.getString(R.string.credit_card_cvv_error),
                    errorState = remember(addCreditCardUiState.cardCVVOnError) {
                        // Keyed on cardCVVOnError, so the error state is rebuilt whenever that
                        // flag changes.
                        mutableStateOf(addCreditCardUiState.cardCVVOnError)
                    },
                    hint = context.getString(R.string.credit_card_cvv_hint),
                    endIcon = remember {
                        // The remember has no key, so the icon and its click lambda are built once
                        // on first composition. A click calls onCVVIconClick.
                        mutableStateOf<ElectrumInputEndIconType>(
                            ElectrumInputEndIconType.Custom(CoreR.drawable.action_about, { onCVVIconClick() })
                        )
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }),
                    onValueChange = { value ->
                        val formatted = value.text.removeNonDigits().truncate(3)
                        TextFieldValue(formatted, TextRange(formatted.length))
                    },
                    onTextChange = {
                        // Jump to the owner field once the CVV is complete
                        if (it.length == 3) {
                            // Three is the same limit that truncate(3) applies in onValueChange,
                            // so focus moves on at the maximum length.
                            focusManager.moveFocus(FocusDirection.Next)
                        }
                        onCardCVVChanged(it)
                    },
                )
            }
            // Owner input. It has no onValueChange, so the text goes to onCardOwnerChanged as
            // typed. The Next action moves focus to the label field.
            ElectrumInput(
                modifier = Modifier
                    .focusRequester(focusRequester4)
                    .focusProperties { next = focusRequester5 },
                enabled = !isSaveEnabled,
                label = context.getString(CoreR.string.credit_card_owner),
                textState = remember(addCreditCardUiState.cardOwner) {
                    // Keyed on cardOwner so a value pushed from the view model replaces the field
                    // text.
                    mutableStateOf(addCreditCardUiState.cardOwner)
                },
                error = context.getString(R.string.credit_card_owner_error),
                errorState = remember(addCreditCardUiState.cardOwnerOnError) {
                    // Keyed on cardOwnerOnError, so the error display follows each new state.
                    mutableStateOf(addCreditCardUiState.cardOwnerOnError)
                },
                hint = context.getString(CoreR.string.credit_card_owner_hint),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = {
                    focusManager.moveFocus(FocusDirection.Next)
                }),
                onTextChange = { onCardOwnerChanged(it) },
            )
            // Label input, the last in the focus chain. Having no next target, it uses the Done
            // action, which hides the keyboard and does not move focus.
            ElectrumInput(
                modifier = Modifier
                    .focusRequester(focusRequester5),
                enabled = !isSaveEnabled,
                label = context.getString(CoreR.string.credit_card_label),
                textState = remember(addCreditCardUiState.cardLabel) {
                    // Keyed on cardLabel so a new value from the view model replaces the field
                    // text.
                    mutableStateOf(addCreditCardUiState.cardLabel)
                },
                error = context.getString(CoreR.string.credit_card_label_error),
                errorState = remember(addCreditCardUiState.cardLabelOnError) {
                    // Keyed on cardLabelOnError so the error display follows each new state.
                    mutableStateOf(addCreditCardUiState.cardLabelOnError)
                },
                hint = context.getString(CoreR.string.credit_card_default_name),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    KeyboardUtil.hideKeyboard(context = context)
                }),
                onTextChange = { onCardLabelChanged(it) },
            )
            // The button hides the keyboard before calling onSaveClick, so the keyboard is closed
            // whatever the save handler does next. It is disabled under the same flag as the
            // inputs.
            ElectrumButton(
                enabled = !isSaveEnabled,
                text = context.getString(R.string.add_credit_card_confirm),
                onClick = {
                    KeyboardUtil.hideKeyboard(context = context)
                    onSaveClick()
                },
            )
            // A centred footer that fills the width, listing the accepted cards from a string
            // resource.
            Text(
                text = context.getString(R.string.accepted_credit_cards),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Sample state with no field in error and isSaveEnabled false, so every input is drawn enabled and
 * without an error.
 */
@Preview
@Composable
fun AddCreditCardScreenPreview() {
    // The screen reads spacers from ElectrumTheme, so it must be wrapped in the theme here.
    ElectrumTheme {
        // Every callback is an empty lambda, so typing in the preview changes nothing in the shown
        // state.
        AddCreditCardScreen(
            isSaveEnabled = false,
            addCreditCardUiState = AddCreditCardUiState(
                cardNumber = "5105 1051 0510 5100",
                cardNumberOnError = false,
                preferredCardScheme = CardBrand.MASTERCARD,
                availableCardSchemes = listOf(CardBrand.MASTERCARD),
                cardExpiration = "12/24",
                cardExpirationOnError = false,
                cardCVV = "674",
                cardCVVOnError = false,
                cardOwner = "Max Mustermann",
                cardOwnerOnError = false,
                cardLabel = "Master Card 0100",
                cardLabelOnError = false,
            ),
            onCardNumberChanged = { },
            onCardExpirationChanged = { },
            onCardCVVChanged = { },
            onCardOwnerChanged = { },
            onCardLabelChanged = { },
            onCVVIconClick = { },
            onBackPressed = { },
            onSaveClick = { },
            onCardBrandChanged = { },
        )
    }
}
