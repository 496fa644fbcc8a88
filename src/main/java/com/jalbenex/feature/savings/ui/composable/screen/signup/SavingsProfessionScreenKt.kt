/*
 * Collects a free-text profession or activity entry during savings signup and returns it to the
 * calling screen as a String result. The public destination owns the text state and focus
 * requester, asks for focus and the keyboard once, and hands both to a private stateless layout
 * along with navigation callbacks. The layout shows the field, a description and a continue
 * button, and reports edits back through onValueChange. Both the keyboard's Done action and the
 * button go through onContinue, which sends the current text back through resultBackNavigator.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * The entered text survives recomposition through remember. Back moves up without a result;
 * continue returns the text, even when it is empty.
 */
@Destination
@Composable
fun SavingsProfessionScreen(
    resultBackNavigator: ResultBackNavigator<String>,
    destinationsNavigator: DestinationsNavigator
) {
    // Owned here so that onContinue reads the latest text at the moment it runs, not the text from
    // an earlier composition.
    val value = remember { mutableStateOf("") }
    // Remembered so that the same requester attached to the field through focusRequester is the
    // one focused by the effect below.
    val requester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The Unit key runs this once per entry into composition, so later recompositions while typing
    // do not steal focus again or reopen the keyboard.
    LaunchedEffect(Unit) {
        requester.requestFocus()
        // Focus is requested first so the keyboard has a target. The controller may be null, and
        // then the call is skipped.
        keyboardController?.show()
    }

    // Passes the state as a whole and a setter callback, so the layout reads value.value and only
    // this function writes it.
    SavingsProfessionScreen(
        toolbar = stringResource(id = R.string.savings_signup_AML_activity_details_title),
        value = value,
        requester = requester,
        onBack = { destinationsNavigator.navigateUp() },
        onContinue = { resultBackNavigator.navigateBack(result = value.value) },
        onValueChange = { value.value = it }
    )
}

/**
 * Stateless apart from the passed MutableState. It launches no effects, so focus and keyboard
 * handling happen only in the public destination.
 */
@Composable
private fun SavingsProfessionScreen(
    toolbar: String,
    value: MutableState<String>,
    requester: FocusRequester,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onValueChange: (String) -> Unit
) {
    // The scaffold's back arrow calls onBack, which in the destination navigates up and drops any
    // typed text.
    ElectrumSubPageStringScaffold(
        title = toolbar,
        onBackClick = onBack,
    ) {
        Column(
            modifier = Modifier
                .padding(ElectrumTheme.spacers.sm)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every edit goes through onValueChange. If a caller ignores it, as the previews do,
            // the field keeps showing the old text.
            BasicTextField(
                value = value.value,
                onValueChange = { onValueChange.invoke(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(requester),
                textStyle = ElectrumTheme.typography.extraLargeTitle.copy(textAlign = TextAlign.Start),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onContinue()
                    }
                ),
                decorationBox = { innerTextField ->
                    innerTextField.invoke()
                }
            )
            // Explanatory text under the field, styled in the tertiary text colour.
            Text(
                text = stringResource(id = R.string.savings_signup_AML_activity_details_description),
                modifier = Modifier
                    .padding(
                        vertical = ElectrumTheme.spacers.sm,
                        horizontal = ElectrumTheme.spacers.l
                    )
                    .fillMaxWidth(),
                color = ElectrumTheme.colors.text.tertiary,
                textAlign = TextAlign.Start,
                style = ElectrumTheme.typography.body.regular
            )
            // Calls the same onContinue as the Done key, so tapping the button and pressing Done
            // return the same result.
            ElectrumButton(
                modifier = Modifier.padding(vertical = ElectrumTheme.spacers.l),
                type = ElectrumButtonType.Primary,
                shape = ElectrumButtonShape.Stacked,
                text = stringResource(id = R.string.savings_cta_continue),
                onClick = onContinue
            )
        }

    }
}

/**
 * Renders the private layout with empty text and no-op callbacks, so nothing navigates or takes
 * focus in the preview.
 */
@Preview
@Composable
private fun InterstitialScreenPreviewXL() {
    // The theme wrapper supplies the spacers, typography and colours that the layout reads from
    // ElectrumTheme.
    ElectrumTheme(
        content = {
            SavingsProfessionScreen(
                toolbar = stringResource(id = R.string.savings_signup_AML_activity_details_title),
                value = remember { mutableStateOf("") },
                requester = remember { FocusRequester() },
                onBack = {},
                onContinue = {},
                onValueChange = {}
            )
        }
    )
}

/**
 * Uses the same empty state and no-op callbacks as the preview above.
 */
@Preview
@Composable
private fun InterstitialScreenPreviewSmall() {
    ElectrumTheme(
        content = {
            SavingsProfessionScreen(
                toolbar = stringResource(id = R.string.savings_signup_AML_activity_details_title),
                value = remember { mutableStateOf("") },
                requester = remember { FocusRequester() },
                onBack = {},
                onContinue = {},
                onValueChange = {}
            )
        }
    )
}
