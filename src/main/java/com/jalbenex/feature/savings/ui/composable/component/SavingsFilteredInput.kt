/*
 * Renders a savings text input as a column of three parts: a text field that filters its input
 * with a fixed regex, a divider line under it, and an optional error message. The caller owns the
 * text through value and onValueChange. The only state held here is whether the field has focus;
 * the field's focus changes update it, and the divider reads it when drawn. Two previews render
 * the input with and without an error.
 */
package com.jalbenex.feature.savings.ui.composable.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.core.platform.view.compose.FilteredBasicTextField
import com.jalbenex.core.platform.view.compose.FilteredBasicTextFieldRegex
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * The text itself is not stored here: an edit shows only once the caller passes the new string
 * back as value. The modifier argument goes to the text field, not to the outer column, which
 * always fills the width.
 */
@Composable
fun SavingsFilteredInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Integer.MAX_VALUE,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    cursorBrush: Brush = SolidColor(Color.Black),
    isError: Boolean = false,
    errorText: String? = null,
    hint: String,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
        innerTextField()
    },
) {

    // Kept across recompositions by remember and starts false, so the divider is thin until the
    // field first reports focus.
    var isFocused by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // The filter regex is set here and callers cannot change it. onValueChange and the other
        // arguments pass through as given. The focus flag follows hasFocus, which is true when the
        // field or a child has focus.
        FilteredBasicTextField(
            value = value,
            filterRegex = FilteredBasicTextFieldRegex.DotOrCommaWithTwoDecimals,
            onValueChange = onValueChange,
            modifier = modifier.onFocusChanged { focusState ->
                isFocused = focusState.hasFocus
            },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource,
            cursorBrush = cursorBrush,
            decorationBox = @Composable { innerTextField ->
                AnimatedVisibility(visible = value.isEmpty()) {
                    // The hint fades in only while value is empty, so "" shows it but " " does
                    // not. It is placed ahead of innerTextField inside the decoration box.
                    Text(
                        text = hint,
                        color = ElectrumTheme.colors.text.status.danger,
                        style = ElectrumTheme.typography.body.regular
                    )
                }
                // This call draws the editable text, so leaving it out would hide what the user
                // types.
                innerTextField()
            }
        )

        // Error wins over focus: while isError is true, the divider is 1 dp in the danger color
        // however focus stands.
        when {
            isError -> Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = ElectrumTheme.colors.background.status.danger
            )
            else -> Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        when (isFocused) {
                            // Focus changes the thickness only in the non-error branch, giving 2
                            // dp when focused and 1 dp otherwise.
                            true -> 2.dp
                            false -> 1.dp
                        },
                    ),
                color = when (isFocused) {
                    true -> ElectrumTheme.colors.background.neutral.z2
                    false -> ElectrumTheme.colors.background.neutral.z2
                }
            )
        }

        // The message shows only when isError is true and errorText has at least one character. An
        // error with null or "" text shows just the danger divider.
        AnimatedVisibility(visible = isError && !errorText.isNullOrEmpty()) {
            // The fallback to "" only satisfies the non-null type, because the visibility check
            // already rules out null.
            Text(
                text = errorText ?: "",
                modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
                color = ElectrumTheme.colors.background.status.danger,
                style = ElectrumTheme.typography.tiny.regular
            )
        }
    }
}

@Composable
@Preview
fun SavingsFilteredInputPreview() {
    // The value is not empty, so the hint stays hidden and only the field and the neutral divider
    // appear.
    SavingsFilteredInput(
        value = "test",
        onValueChange = {},
        modifier = Modifier.padding(start = ElectrumTheme.spacers.s, end = ElectrumTheme.spacers.s),
        isError = false,
        errorText = null,
        hint ="ex : 2 000 €"
    )
}

@Composable
@Preview
fun SavingsFilteredInputErrorPreview() {
    // Same input with isError set, so it shows the danger divider with the error message below it.
    SavingsFilteredInput(
        value = "test",
        onValueChange = {},
        modifier = Modifier.padding(start = ElectrumTheme.spacers.s, end = ElectrumTheme.spacers.s),
        isError = true,
        errorText = "error Text",
        hint ="ex : 2 000 €"
    )
}
