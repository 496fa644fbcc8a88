/*
 * Renders the first step of account deletion and chooses between an input form and a loader based
 * on the view model state. The form collects a reason from a dropdown and a free-text explanation,
 * each reporting its own validity into a remembered Boolean state, and the delete button is
 * enabled only while both flags are true. Pressing that button calls onDeleteAccountClicked and
 * then slides up a confirmation bottom sheet. The sheet's delete item calls
 * onCloseMyAccountClicked with the reason and text read at that moment. The private helpers at the
 * end are the only code that reads or writes those remembered states.
 */
package com.jalbenex.feature.deleteaccount.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInput
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.template.bottomsheet.ElectrumBottomSheet
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.template.loader.ElectrumLoaderScreen
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.deleteaccount.ui.values.DeleteAccountReasonValues
import com.jalbenex.feature.deleteaccount.ui.viewmodel.DeleteAccountInitActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * DeleteAccountInitScreen
 *
 * Delete account function.
 *
 */
@Composable
fun DeleteAccountInitScreen(
    uiState: DeleteAccountInitActivityViewModel.DeleteAccountInitActivityState,
    onCancel: () -> Unit,
    onBackPressed: () -> Unit,
    onCloseMyAccountClicked: (
        reason: DeleteAccountReasonValues?,
        moreInfos: String
    ) -> Unit,
    onDeleteAccountClicked: () -> Unit,
) {
    // Idle and Error both show the same form, and this screen draws nothing extra for an error.
    // Loading replaces the whole form with the loader, and any other state renders nothing.
    when (uiState) {
        is DeleteAccountInitActivityViewModel.DeleteAccountInitActivityState.Idle,
        is DeleteAccountInitActivityViewModel.DeleteAccountInitActivityState.Error -> DeleteAccountInfosScreen(
            onCancel = onCancel,
            onDeleteAccountClicked = onDeleteAccountClicked,
            onBackPressed = onBackPressed,
            onCloseMyAccountClicked = onCloseMyAccountClicked
        )

        is DeleteAccountInitActivityViewModel.DeleteAccountInitActivityState.Loading -> ElectrumLoaderScreen(
            title = stringResource(com.jalbenex.feature.deleteaccount.impl.R.string.delete_account_loader_title)
        )

        else -> Unit
    }
}

/**
 * Holds all form state locally with remember, so the entered values survive recomposition but
 * reset when this composable leaves the composition, for example when Loading replaces it.
 */
@Composable
fun DeleteAccountInfosScreen(
    onCancel: () -> Unit,
    onDeleteAccountClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onCloseMyAccountClicked: (
        reason: DeleteAccountReasonValues?,
        moreInfos: String
    ) -> Unit,
) {
    val context = LocalContext.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Validity flag for the reason dropdown, written by its onValidationChange. It starts false,
    // so the delete button starts disabled.
    val isFirstState = remember { mutableStateOf<Boolean>(false) }
    // Validity flag for the free-text field, written by its onValidationChange. It also starts
    // false.
    val isSecondState = remember { mutableStateOf<Boolean>(false) }
    // Stays null until the dropdown reports a selection, so the confirmation callback can receive
    // a null reason.
    val optionState = remember { mutableStateOf<DeleteAccountReasonValues?>(null) }
    // Holds the latest free text, updated on every keystroke through onTextChange.
    val moreInfosState = remember { mutableStateOf<String>("") }
    // derivedStateOf recomputes only when either flag changes, and remember keeps the same derived
    // object across recompositions. Example: reason valid and text "a" gives true and false, so
    // the button is disabled; typing "ab" gives true and true, so it is enabled.
    val isButtonEnabled = remember {
        derivedStateOf {
            isFirstStateTrue(isFirstState) && isSecondStateTrue(isSecondState)
        }
    }
    // show() and hide() on the sheet are suspend functions, so they run in this scope, which is
    // tied to the composition and cancelled when the composable leaves it.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden and is shown only through openBottomSheet, from the delete button or
    // from the keyboard Done action.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    // Rebuilt on every recomposition. The click lambdas read the state objects when clicked, not
    // when the list is built, so they always pass the current reason and text. The delete item
    // does not hide the sheet itself.
    val buttonsList: List<ElectrumBottomSheetButtonItem> =
        listOf(
            ElectrumBottomSheetButtonItem(
                text = context.getString(com.jalbenex.feature.deleteaccount.impl.R.string.delete_account_bottom_sheet_button_delete),
                type = ElectrumButtonType.Danger,
                size = ElectrumButtonSize.Normal,
                shape = ElectrumButtonShape.Stacked,
                onClick = {
                    onCloseMyAccountClicked.invoke(
                        readReasonValue(optionState),
                        readReasonValueText(moreInfosState)
                    )
                }
            ),
            ElectrumBottomSheetButtonItem(
                text = context.getString(com.jalbenex.feature.deleteaccount.impl.R.string.delete_account_bottom_sheet_button_cancel),
                type = ElectrumButtonType.TextOnly(),
                size = ElectrumButtonSize.Normal,
                textDecoration = TextDecoration.Underline,
                enabled = true,
                onClick = {
                    coroutineScope.launch { sheetState.hide() }
                }
            ),
        )

    // The whole page is passed as the sheet's content, so the confirmation sheet opens over the
    // form instead of on a separate screen.
    ElectrumBottomSheet(
        sheetState = sheetState,
        title = context.getString(com.jalbenex.feature.deleteaccount.impl.R.string.delete_account_bottom_sheet_title),
        description = context.getString(com.jalbenex.feature.deleteaccount.impl.R.string.delete_account_bottomsheet_confirmation_description),
        items = buttonsList,
        content = {
            ElectrumSubPageStringScaffold(
                title = context.getString(com.jalbenex.core.R.string.delete_account_title),
                onBackClick = onBackPressed,
                showBackButton = true
            ) { _ ->
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // Two anchors: the form column fills the space above, and the button column
                    // sits at the bottom.
                    val (countBggLineRef, skipBtnRef) = createRefs()
                    Column(
                        modifier = Modifier
                            .constrainAs(countBggLineRef) {
                                top.linkTo(parent.top)
                                // Linking the form's bottom to the buttons' top, together with
                                // fillToConstraints height, makes the form take only the space
                                // left above the buttons, so the two never overlap.
                                bottom.linkTo(skipBtnRef.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            }
                            .padding(ElectrumTheme.spacers.m),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The description resource is a string array whose entries are joined with
                        // newlines, so each entry shows as its own line.
                        callout(
                            title = context.getString(com.jalbenex.feature.deleteaccount.impl.R.string.delete_account_callout_title),
                            description = context.resources.getStringArray(com.jalbenex.feature.deleteaccount.impl.R.array.new_delete_account_description)
                                .joinToString(separator = "\n"),
                            type = ElectrumCalloutType.Warning,
                            horizontalAlignment = Alignment.Start,
                            textAlign = TextAlign.Start
                        )

                        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))

                        // The dropdown labels come from DeleteAccountReasonValues.entries in
                        // declaration order. The position passed to onItemSelected therefore
                        // indexes back into the same entries list, and the two must keep the same
                        // order.
                        ElectrumInput(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = ElectrumTheme.spacers.m,
                                ),
                            label = context.getString(com.jalbenex.feature.deleteaccount.impl.R.string.delete_account_field_why_leave_label),
                            dropdownItems = DeleteAccountReasonValues.entries.map { item ->
                                item.text.resolve(context).toString()
                            },
                            hint = context.getString(com.jalbenex.feature.deleteaccount.impl.R.string.delete_account_field_why_leave_hint),
                            isValid = { it.isNotBlank() },
                            onItemSelected = { itemPosition: Int ->
                                writeReasonValue(
                                    optionState,
                                    DeleteAccountReasonValues.entries[itemPosition]
                                )
                            },
                            onValidationChange = { isValid: Boolean ->
                                writeFlagState(isFirstState, isValid)
                            }
                        )
                        // A larger gap separates the two inputs than the callout and the first
                        // input.
                        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.l))
                        // The free text is valid only for lengths 2 to 255 inclusive. Example: one
                        // character or 256 characters is invalid, so the second flag drops to
                        // false and the delete button disables.
                        ElectrumInput(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = ElectrumTheme.spacers.m,
                                ),
                            label = context.getString(com.jalbenex.feature.deleteaccount.impl.R.string.delete_account_field_more_infos),
                            error = context.getString(com.jalbenex.feature.deleteaccount.impl.R.string.delete_account_field_more_infos_error),
                            hint = context.getString(com.jalbenex.feature.deleteaccount.impl.R.string.delete_account_field_more_infos_hint),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    if (isButtonEnabled.value) {
                                        // The Done key does nothing unless both inputs are valid.
                                        // When they are, it hides the keyboard before opening the
                                        // sheet so the keyboard does not cover it. This path does
                                        // not call onDeleteAccountClicked.
                                        softwareKeyboardController?.hide()
                                        openBottomSheet(coroutineScope, sheetState)
                                    }
                                }
                            ),
                            isValid = { it.length in 2..255 },
                            onTextChange = { moreInfos: String ->
                                writeText(
                                    moreInfosState,
                                    moreInfos
                                )
                            },
                            onValidationChange = { isValid: Boolean ->
                                writeSecondFlag(
                                    isSecondState,
                                    isValid
                                )
                            }
                        )
                    }

                    Column(
                        modifier = Modifier
                            .constrainAs(skipBtnRef) {
                                // Anchored to the parent's bottom with wrapContent height, so the
                                // buttons keep their natural size and the form above absorbs the
                                // rest.
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                                height = Dimension.wrapContent
                            }
                            .padding(ElectrumTheme.spacers.m),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Clicking calls onDeleteAccountClicked first and then opens the sheet
                        // without waiting for the caller. Because enabled reads
                        // isButtonEnabled.value here, the button recomposes whenever either
                        // validity flag changes.
                        ElectrumButton(
                            text = context.getString(com.jalbenex.core.R.string.delete_account_delete_button),
                            size = ElectrumButtonSize.Small,
                            type = ElectrumButtonType.Danger,
                            shape = ElectrumButtonShape.Floating,
                            onClick = {
                                onDeleteAccountClicked.invoke()
                                openBottomSheet(coroutineScope, sheetState)
                            },
                            enabled = isButtonEnabled.value
                        )
                        // Calls onCancel only and leaves the form state and the sheet unchanged.
                        ElectrumButton(
                            text = context.getString(com.jalbenex.feature.deleteaccount.impl.R.string.delete_account_button_action_cancel),
                            type = ElectrumButtonType.TextOnly(),
                            decoration = TextDecoration.Underline,
                            onClick = {
                                onCancel.invoke()
                            }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Preview of the Idle state, which shows the form with no-op callbacks.
 */
@Composable
@Preview
fun DeleteAccountInitScreenPreviewIdle() {
    ElectrumTheme {
        DeleteAccountInitScreen(
            uiState = DeleteAccountInitActivityViewModel.DeleteAccountInitActivityState.Idle,
            onCancel = {},
            onCloseMyAccountClicked = { reasonValue: DeleteAccountReasonValues?, reason: String -> },
            onBackPressed = {},
            onDeleteAccountClicked = {}
        )
    }
}

/**
 * Preview of the Error state with an empty Throwable. It renders the same form as Idle.
 */
@Composable
@Preview
fun DeleteAccountInitScreenPreviewError() {
    ElectrumTheme {
        DeleteAccountInitScreen(
            uiState = DeleteAccountInitActivityViewModel.DeleteAccountInitActivityState.Error(Throwable()),
            onCancel = {},
            onCloseMyAccountClicked = { reasonValue: DeleteAccountReasonValues?, reason: String -> },
            onBackPressed = {},
            onDeleteAccountClicked = {}
        )
    }
}

/**
 * Preview of the Loading state, which shows only the loader screen.
 */
@Composable
@Preview
fun DeleteAccountInitScreenPreviewLoading() {
    ElectrumTheme {
        DeleteAccountInitScreen(
            uiState = DeleteAccountInitActivityViewModel.DeleteAccountInitActivityState.Loading,
            onCancel = {},
            onCloseMyAccountClicked = { reasonValue: DeleteAccountReasonValues?, reason: String -> },
            onBackPressed = {},
            onDeleteAccountClicked = {}
        )
    }
}

/**
 * Fire-and-forget: show() runs in a launched coroutine, so this returns before the sheet animation
 * finishes.
 */
private fun openBottomSheet(
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState
) {
    coroutineScope.launch { sheetState.show() }
}

/**
 * Reads the reason-validity flag. It is called inside derivedStateOf, so that read is what makes
 * the derived value track this state.
 */
private fun isFirstStateTrue(
    isFirstState: MutableState<Boolean>
) = isFirstState.value

/**
 * Stores the dropdown's latest validity result. Writing a new value invalidates isButtonEnabled.
 */
private fun writeFlagState(
    isFirstState: MutableState<Boolean>,
    value: Boolean
) {
    isFirstState.value = value
}

/**
 * Reads the free-text validity flag inside derivedStateOf, so changes to it also recompute the
 * button state.
 */
private fun isSecondStateTrue(isSecondState: MutableState<Boolean>) = isSecondState.value

/**
 * Stores the free-text validity result, which can toggle the delete button on or off.
 */
private fun writeSecondFlag(isSecondState: MutableState<Boolean>, value: Boolean) {
    isSecondState.value = value
}

/**
 * The parameter named moreInfosState receives optionState at the call site and returns the
 * selected reason, or null if none was chosen.
 */
private fun readReasonValue(moreInfosState: MutableState<DeleteAccountReasonValues?>) =
    moreInfosState.value

/**
 * Stores the reason picked from the dropdown. The value type is non-null, so once set the reason
 * can only be replaced, not cleared.
 */
private fun writeReasonValue(
    moreInfosState: MutableState<DeleteAccountReasonValues?>,
    value: DeleteAccountReasonValues
) {
    moreInfosState.value = value
}

/**
 * Returns the current free text, which is an empty string if nothing was typed.
 */
private fun readReasonValueText(moreInfosState: MutableState<String>) = moreInfosState.value

/**
 * Overwrites the stored text with the field's latest value. No trimming or length check happens
 * here, since validity is tracked separately by the second flag.
 */
private fun writeText(moreInfosState: MutableState<String>, value: String) {
    moreInfosState.value = value
}
