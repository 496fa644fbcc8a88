/*
 * Draws an amount editor row made of a minus control, a decimal text field and a plus control.
 * AllocateEditableAmount wires the two controls to long-press callbacks and passes the amount to
 * AmountTextField. AmountTextField checks each edit, reports accepted values through
 * onAmountChanged and reports limit breaches through onAmountInputError. The field keeps its own
 * TextFieldValue, which is reset from amount whenever the parent passes a new one. The parent
 * therefore owns the value, while the field owns the cursor and any half-typed text.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.core.extension.commaToDot
import com.jalbenex.core.extension.removePlusSpaces
import com.jalbenex.core.extension.trimTrailingSeparators
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.compose.util.SuffixTransformation
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.core.onTouchHeld
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Circular 24 dp control inside a 36 dp touch area. The background and icon colours depend only on
 * highlighted, while enabled only decides whether the hold handler is attached.
 */
@Suppress("unused", "detekt:all")
@Composable
private fun ActionComponent(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    highlighted: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val hapticFeedback = LocalHapticFeedback.current

    // modifierIf adds onTouchHeld with a debounce of 500 only when highlighted and enabled are
    // both true, so a dimmed control never fires onClick.
    Box(
        modifier = modifier
            .size(36.dp)
            .modifierIf(
                condition = highlighted && enabled,
                modifier = {
                    onTouchHeld(
                        hapticFeedback = hapticFeedback,
                        debounceTime = 500,
                        onTouchHeld = onClick,
                    )
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = modifier
                .size(24.dp)
                .background(
                    color = if (highlighted) {
                        ElectrumTheme.colors.background.highlight.z0
                    } else {
                        ElectrumTheme.colors.background.neutral.z1
                    },
                    shape = ElectrumTheme.radius.xlShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = iconRes),
                contentDescription = null,
                tint = if (highlighted) {
                    ElectrumTheme.colors.text.opposite.primary
                } else {
                    ElectrumTheme.colors.text.disabled
                },
            )
        }
    }
}

/**
 * Stateless row: amount and maxAmount come from the caller, and every change, including long
 * presses, goes back out through the callbacks.
 */
@Suppress("unused", "detekt:all")
@Composable
fun AllocateEditableAmount(
    modifier: Modifier = Modifier,
    amount: String,
    maxAmount: Float,
    enabled: Boolean,
    onAllocateProjectAmountChanged: (String) -> Unit,
    onAllocateProjectAmountChangedMinusLongPress: () -> Unit,
    onAllocateProjectAmountChangedPlusLongPress: () -> Unit,
    onAmountInputError: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The minus control lights up only when amount parses to a value above zero. Text that
        // fails to parse counts as 0 and leaves the control dimmed.
        ActionComponent(
            iconRes = R.drawable.ic_minus_large_size_16,
            highlighted = (amount.removePlusSpaces().commaToDot().toFloatOrNull() ?: 0f) > 0f,
            enabled = !enabled,
            onClick = onAllocateProjectAmountChangedMinusLongPress,
        )

        AmountTextField(
            modifier = Modifier.width(120.dp),
            amount = amount,
            maxAmount = maxAmount,
            enabled = enabled,
            onAmountChanged = onAllocateProjectAmountChanged,
            onAmountInputError = onAmountInputError,
        )

        // The plus control lights up whenever maxAmount is above zero, whatever the current amount
        // is.
        ActionComponent(
            iconRes = R.drawable.ic_add_large_size_16,
            highlighted = maxAmount > 0f,
            enabled = !enabled,
            onClick = onAllocateProjectAmountChangedPlusLongPress,
        )
    }
}

/**
 * Preview with maxAmount 4, so the plus control is drawn highlighted.
 */
@Composable
@Preview
fun AllocateEditableAmountPreview() {
    AllocateEditableAmount(
        amount = "+ 0,00",
        maxAmount = 4f,
        enabled = false,
        onAllocateProjectAmountChanged = {},
        onAllocateProjectAmountChangedMinusLongPress = {},
        onAllocateProjectAmountChangedPlusLongPress = {},
        onAmountInputError = {},
    )
}

@Suppress("unused", "detekt:all")
@Composable
fun AmountTextField(
    modifier: Modifier = Modifier,
    amount: String,
    maxAmount: Float,
    enabled: Boolean,
    onAmountChanged: (String) -> Unit,
    onAmountInputError: (Boolean) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    var focused by remember { mutableStateOf(false) }
    // Local copy of the text and selection. BasicTextField reads only this value, so an edit
    // appears on screen only when onValueChange assigns it.
    var amountValue by remember { mutableStateOf(TextFieldValue()) }

    // Whenever the parent supplies a new amount, the text is replaced and the cursor moves to the
    // end. An unchanged amount does not rerun this effect, so locally typed text, such as a
    // trailing separator, is kept.
    LaunchedEffect(key1 = amount) {
        amountValue = amountValue.copy(
            text = amount,
            selection = TextRange(amount.length),
        )
    }

    // Turning enabled off drops focus and clears any pending error. This also runs once on first
    // composition when enabled starts as false.
    LaunchedEffect(key1 = enabled) {
        if (!enabled) {
            focusManager.clearFocus()
            onAmountInputError(false)
        }
    }

    // Each edit must pass three gates: at most one comma or dot in total, text not exactly "+",
    // and no characters other than digits and separators after removePlusSpaces. An edit that
    // fails is dropped silently, because amountValue keeps its old text.
    BasicTextField(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                focused = it.hasFocus
            },
        value = amountValue,
        onValueChange = { amountTemp ->
            val isKeyCommaOrDotPressedMoreThanOne = amountTemp.text.toCharArray()
                .filter { it == ',' || it == '.' }.size > 1
            val isAddButtonEmpty = amountTemp.text == "+"
            val userNotInsertNumber = amountTemp.text
                .removePlusSpaces()
                .toCharArray()
                .any { !it.isDigit() && it != ',' && it != '.' }
            if (!isAddButtonEmpty && !isKeyCommaOrDotPressedMoreThanOne && !userNotInsertNumber) {
                // Both the current value and the proposed value fall back to 0 when they do not
                // parse.
                val alreadySommed = amount.removePlusSpaces().commaToDot().toFloatOrNull() ?: 0f
                val sommaDaAllocare = amountTemp.text
                    .removePlusSpaces()
                    .trimTrailingSeparators()
                    .commaToDot()
                    .toFloatOrNull() ?: 0f

                // An increase is rejected when it exceeds what is still left to allocate
                val hasNotEnoughMoney = if (sommaDaAllocare > alreadySommed) {
                    // Example: amount 10, typed 15 and maxAmount 4 give resto 5 and 4 - 5 = -1.00,
                    // so the edit is refused. Typing 14 instead gives 0.00, and the edit is
                    // accepted. A decrease or an equal value skips this check.
                    val resto = sommaDaAllocare - alreadySommed
                    // String.format uses the default locale, which can write a comma as the
                    // decimal separator, so commaToDot runs before toFloat. Rounding to two
                    // decimals means a shortfall below half a cent gives 0.00 or -0.00, and either
                    // one passes.
                    val maxdaAllocare = String.format("%.2f", maxAmount.minus(resto))
                    val sottrazione = maxdaAllocare.commaToDot().toFloat()
                    sottrazione < 0f
                } else {
                    false
                }

                // A refused edit leaves the text unchanged and raises the error flag. An accepted
                // edit clears the flag.
                if (hasNotEnoughMoney) {
                    onAmountInputError(true)
                } else {
                    onAmountInputError(false)
                    amountValue = amountValue.copy(
                        text = amountTemp.text,
                        selection = TextRange(amountTemp.text.length),
                    )
                    // Text ending in a separator stays on screen as typed but is reported after
                    // trimTrailingSeparators. The user can then go on typing decimals while the
                    // parent receives a parsable value.
                    if (amountTemp.text.lastOrNull() == '.' || amountTemp.text.lastOrNull() == ',') {
                        onAmountChanged(amountTemp.text.trimTrailingSeparators().removePlusSpaces())
                    } else {
                        // Other text is reported only when it parses. An emptied field therefore
                        // shows as empty but sends no callback, and the parent keeps its previous
                        // amount.
                        if (amountTemp.text
                                .removePlusSpaces()
                                .commaToDot()
                                .toFloatOrNull() != null
                        ) {
                            onAmountChanged(amountTemp.text.commaToDot().removePlusSpaces())
                        }
                    }
                }
            }
        },
        textStyle = ElectrumTheme.typography.body.regular.copy(
            color = ElectrumTheme.colors.text.secondary,
            textAlign = TextAlign.End,
        ),
        cursorBrush = SolidColor(ElectrumTheme.colors.brand.primary),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                onAmountInputError(false)
            },
        ),
        singleLine = true,
        visualTransformation = SuffixTransformation(" €"),
        decorationBox = { innerTextField ->
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // The underline is 2 dp in the brand colour while the field is focused and 1 dp
                // neutral otherwise. It follows the focused flag set in onFocusChanged.
                innerTextField()
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            if (focused) {
                                2.dp
                            } else {
                                1.dp
                            },
                        ),
                    color = if (focused) {
                        ElectrumTheme.colors.brand.primary
                    } else {
                        ElectrumTheme.colors.background.neutral.z0
                    },
                )
            }
        },
    )
}
