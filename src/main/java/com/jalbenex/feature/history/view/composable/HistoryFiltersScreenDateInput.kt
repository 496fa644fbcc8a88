/*
 * Renders a tappable date field for the history filters that cannot be edited. It shows a label
 * above a single-line value with a drop-down arrow, and placeholder text when the value is empty.
 * The inner text field is disabled and drops edits, so taps reach the caller only through the
 * outer box's click handler. The caller owns the text and passes in a new value to change what is
 * shown. A preview shows the field with a sample date.
 */
package com.jalbenex.feature.history.view.composable

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

import app.strings.O

/**
 * Apart from a read-only flag that never changes, this keeps no state of its own, so the displayed
 * value always follows the text argument.
 */
@Composable
public fun HistoryFiltersScreenDateInput(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int,
    @StringRes placeholderRes: Int,
    text: String = O.a(14881),
    onClick: () -> Unit = {},
) {
    val isReadOnly by remember { mutableStateOf(true) }
    // A new TextFieldValue is built from text on each recomposition, so any selection goes back to
    // its default. The field can never be focused, so this has no visible effect.
    val textFieldValue by rememberUpdatedState(TextFieldValue(text = text))

    // The click handler sits on the outer box, since the disabled field itself handles no input,
    // and no ripple is drawn.
    Box(
        modifier = modifier.noRippleClickable(onClick = { onClick() }),
    ) {
        BasicTextField(
            value = textFieldValue,
            onValueChange = {},
            enabled = false,
            readOnly = isReadOnly,
            textStyle = ElectrumTheme.typography.body.semiBold,
            maxLines = 1,
            decorationBox = { innerTextField ->
                Column(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                ) {
                    Text(
                        text = stringResource(labelRes),
                        color = ElectrumTheme.colors.text.tertiary,
                        style = ElectrumTheme.typography.body.semiBold,
                    )

                    Spacer(Modifier.height(ElectrumTheme.spacers.xs))

                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weight 1 gives the value and placeholder all the width left over, which
                        // keeps the arrow at the right edge.
                        Box(
                            modifier = Modifier.weight(1f),
                        ) {
                            // The placeholder animates in only when the text is empty. For
                            // example, "" shows it and "12.06.24" hides it. It shares this box
                            // with the inner field, which draws nothing when empty.
                            androidx.compose.animation.AnimatedVisibility(visible = textFieldValue.text.isEmpty()) {
                                Text(
                                    text = stringResource(placeholderRes),
                                    color = ElectrumTheme.colors.text.disabled,
                                    style = ElectrumTheme.typography.body.semiBold,
                                )
                            }

                            innerTextField()
                        }

                        // The arrow is only decorative, so it has no content description.
                        Icon(
                            modifier = Modifier.padding(start = ElectrumTheme.spacers.sm),
                            imageVector = Icons.Default.ArrowDropDown,
                            contentDescription = null,
                            tint = ElectrumTheme.colors.brand.primary,
                        )
                    }
                }
            },
        )
    }
}

@Preview
@Composable
private fun HistoryFiltersScreenDateInputPreview() {
    ElectrumTheme {
        // The sample date is not empty, so the preview shows the value and hides the placeholder.
        HistoryFiltersScreenDateInput(
            labelRes = 1,
            placeholderRes = 1,
            text = "12.06.24")
    }
}
