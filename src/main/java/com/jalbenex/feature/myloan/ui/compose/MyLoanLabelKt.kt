/*
 * Shows an editable loan label in a rounded, elevated surface backed by MyLoanViewModel. While the
 * user types or the keyboard is open, the field shows local text; otherwise it shows the label
 * observed from the view model. Every keystroke is saved at once through saveLabel. Keyboard
 * visibility from keyboardAsState hides the edit icon and, with the view model's update status,
 * drives an effect that drops focus and, if the user emptied the label, saves and shows a default
 * one.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.myloan.ui.viewModel.MyLoanViewModel
import com.jalbenex.feature.myloan.ui.viewModel.state.MyLoanLabelUpdateStatus

import app.strings.O

import kotlinx.coroutines.launch

/**
 * Preview entry point that renders MyLoanLabel with its default hiltViewModel argument inside
 * ElectrumTheme.
 */
@Preview
@Composable
fun MyLoanLabelPreview() {
    ElectrumTheme(content = {
        MyLoanLabel()
    })
}

@Composable
fun MyLoanLabel(
    viewModel: MyLoanViewModel = hiltViewModel()
) {
    // Read through a delegate, so each change in IME visibility recomposes the field, toggles the
    // icon and restarts the effect below.
    val isKeyboardShown by keyboardAsState()
    // Holds an empty string until the flow first emits, so the field starts blank.
    val observeLabel = viewModel.observeLabel()
        .collectAsState(initial = "")

    // Text typed by the user, kept across recompositions; while it stays blank and the keyboard is
    // hidden, the field falls back to the observed label.
    val textState = remember {
        mutableStateOf("")
    }
    // Set true on the first keystroke and never reset here, so a label the user never touched is
    // not replaced by the default.
    val labelEdited = remember {
        mutableStateOf(false)
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    Surface(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(size = ElectrumTheme.radius.m))
            .background(ElectrumTheme.colors.background.neutral.z0),
        elevation = ElectrumTheme.elevation.elevation
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Example: after typing "Car" the field shows "Car"; after deleting it with the
            // keyboard open it shows an empty field; once the keyboard closes, blank text falls
            // back to observeLabel.value. Every change, blank ones included, is saved.
            TextField(
                value = textState.value.takeIf { it.isNotBlank() || isKeyboardShown } ?: observeLabel.value,
                modifier = Modifier
                    .sizeIn(
                        minWidth = ElectrumTheme.spacers.m,
                        maxHeight = ElectrumTheme.spacers.m
                    ),
                textStyle = ElectrumTheme.typography.body.regular,
                onValueChange = {
                    textState.value = it
                    labelEdited.value = true
                    viewModel.saveLabel(textState.value)
                },
                trailingIcon = {
                    AnimatedVisibility(visible = isKeyboardShown.not()) {
                        // Visible only while the keyboard is hidden; a null contentDescription
                        // leaves it without an accessibility label.
                        Icon(
                            painter = painterResource(com.jalbenex.designsystem.R.drawable.ic_edit),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(ElectrumTheme.spacers.m),
                            tint = ElectrumTheme.colors.brand.primary
                        )
                    }
                },
                singleLine = true,
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus(true)
                }),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                colors = TextFieldDefaults.textFieldColors(
                    cursorColor = ElectrumTheme.colors.brand.primary,
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                ),
            )
        }
    }
    // collectAsState is called without an initial value, so labelUpdateStatus() must return a
    // StateFlow.
    val labelUpdateStatus by viewModel.labelUpdateStatus().collectAsState()
    // Runs on first composition and again whenever the status or keyboard visibility changes. On
    // first composition the keyboard is hidden, so the condition already holds; the label is only
    // reset when the user has left the field blank.
    LaunchedEffect(key1 = labelUpdateStatus, key2 = isKeyboardShown) {
        launch {
            // Dismiss the keyboard and restore the default label
            if (labelUpdateStatus != MyLoanLabelUpdateStatus.UNINITIALZED || isKeyboardShown.not()) {
                // Hiding the keyboard sets isKeyboardShown to false, which restarts this effect;
                // the condition then holds again.
                keyboardController?.hide()
                focusManager.clearFocus(true)

                // Example: the user clears "Car" and closes the keyboard, so labelEdited is true
                // and textState is "", and the default is saved. If the user never typed, nothing
                // is saved.
                if (labelEdited.value && textState.value.isBlank()) {
                    val defaultLabel = O.a(13876)
                    viewModel.saveLabel(defaultLabel)
                    // Writing the default into textState makes it non-blank, so the field shows
                    // it, and a rerun of this effect skips this branch.
                    textState.value = defaultLabel
                }
            }
        }
    }
}

/**
 * rememberUpdatedState keeps one State object across recompositions while its value follows
 * current IME visibility; isImeVisible needs the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun keyboardAsState(): State<Boolean> {
    return rememberUpdatedState(WindowInsets.isImeVisible)
}
