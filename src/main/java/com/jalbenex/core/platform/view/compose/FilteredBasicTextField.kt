/*
 * FilteredBasicTextField keeps the field fully controlled by value: BasicTextField reports each
 * edit, the regex decides whether it reaches the caller, and since a rejected edit never updates
 * value, the next composition shows the previous text again. Every other parameter goes straight
 * through to BasicTextField with the same defaults, except cursorBrush and decorationBox.
 * DotOrCommaWithTwoDecimals also accepts a lone dot or comma, because the digits before the
 * separator are optional. Adding a pattern means a new enum entry whose regex matches the whole
 * allowed text, including the empty text if the field must be clearable.
 */
package com.jalbenex.core.platform.view.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Patterns a [FilteredBasicTextField] accepts.
 */
enum class FilteredBasicTextFieldRegex(val regex: Regex) {
    /**
     * Digits with at most one dot or comma and up to two decimals: "12", "12," and "12,50" pass,
     * "12,505" and "1.2.3" do not. Empty text passes, so the field can be cleared.
     */
    DotOrCommaWithTwoDecimals(Regex("^\\d*([.,]\\d{0,2})?$"))
}

/**
 * A [BasicTextField] that drops any edit whose text does not match [filterRegex]: the caller's
 * [onValueChange] only ever sees accepted text, and the field keeps its previous value otherwise.
 */
@Composable
fun FilteredBasicTextField(
    value: String,
    filterRegex: FilteredBasicTextFieldRegex,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    cursorBrush: Brush = SolidColor(Color.Black),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        ComposableSingletonsFilteredBasicTextFieldKt.contentFilteredTextField,
) {
    // The String overload keeps no selection of its own, so the caller's value is the only state
    // of the text.
    BasicTextField(
        value = value,
        onValueChange = { newText ->
            if (filterRegex.regex.matches(newText)) {
                // matches needs the whole text to fit; typing 5 after 12,50 gives 12,505, which
                // has three decimals, so the callback is not called and the field keeps 12,50. A
                // paste that does not fit is dropped whole, not trimmed.
                onValueChange(newText)
            }
        },
        modifier = modifier,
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
        decorationBox = decorationBox,
    )
}
