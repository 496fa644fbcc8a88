/*
 * Renders the amount part of the history advanced-search filters inside an expandable card. It
 * shows a tappable card with the current comparison type, a decimal text field for the amount, and
 * a checkbox for approximate matching. The caller owns the amount, the type and the approximation
 * flag: it passes them in as parameters and receives changes through the three callbacks. Local
 * state keeps the raw text while the field has focus, and the caller's formatted amount is shown
 * at other times. The card is highlighted whenever the text is non-empty, approximation is on, or
 * the type is not MoreThanEqual.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.platform.view.compose.FilteredBasicTextField
import com.jalbenex.core.platform.view.compose.FilteredBasicTextFieldRegex
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.core.extension.formatFloat
import com.jalbenex.designsystem.core.consumeAllNestedScroll
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckboxLine
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckboxState
import com.jalbenex.designsystem.electrum.organism.expandablecard.compose.ElectrumExpandableCard
import com.jalbenex.designsystem.electrum.organism.expandablecard.compose.ElectrumExpandableCardType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryFilterAmountTypeView

/**
 * Formatted zero, computed once for the whole file. It is compared with formattedAmount to detect
 * a zero or null amount, and it is also the placeholder text.
 */
private val defaultAmount = BalanceFormat(0f).formatBalance()

@Composable
fun HistoryFiltersAmountSection(
    modifier: Modifier = Modifier,
    currentAmountType: HistoryFilterAmountTypeView,
    amount: Float?,
    isApproximation: Boolean,
    onAmountApproximationChecked: (Boolean) -> Unit,
    onAmountTypeClicked: () -> Unit,
    onAmountValueChanged: (Float) -> Unit,
) {
    // Seeded from amount only on first composition, because remember has no key, so later amount
    // values from the caller do not reset what was typed. A null or 0f amount starts the field
    // empty, which lets the placeholder show.
    var amountTextFieldValue by remember {
        mutableStateOf(
            if (amount != null && amount != 0f) {
                amount.formatFloat()
            } else {
                ""
            }
        )
    }

    // Decides which text the field displays: the raw typed text while focused, or the caller's
    // formatted amount otherwise.
    var isAmountFocused by remember {
        mutableStateOf(false)
    }

    // Recomputed on every recomposition from the caller's amount. Null is treated as 0f, so a null
    // amount formats to exactly defaultAmount.
    val formattedAmount = BalanceFormat(amount ?: 0f).formatBalance()

    // Used by the Done action to drop focus. This fires onFocusChanged, and the field switches
    // back to showing formattedAmount.
    val focusManager = LocalFocusManager.current

    // Passed to the card as its expanded state and starts as true, so the section opens expanded.
    val isExpanded = remember {
        mutableStateOf(true)
    }

    ElectrumExpandableCard(
        modifier = modifier,
        stringResource(R.string.history_adv_search_advanced_filters_amount_title),
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(
                            top = ElectrumTheme.spacers.ml,
                        ),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Tapping only reports the click. The caller picks the next type and passes it
                    // back as currentAmountType, and that label is what appears here.
                    Card(
                        modifier = Modifier
                            .padding(end = ElectrumTheme.spacers.s)
                            .height(ElectrumTheme.spacers.xl)
                            .align(Alignment.CenterVertically)
                            .noRippleClickable {
                                onAmountTypeClicked()
                            },
                    ) {
                        Text(
                            text = currentAmountType.label,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(horizontal = ElectrumTheme.spacers.s)
                                .wrapContentWidth(),
                            style = ElectrumTheme.typography.headLine2,
                            textAlign = TextAlign.Start,
                        )
                    }

                    Card(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .height(ElectrumTheme.spacers.xl),
                    ) {
                        Row(
                            modifier = Modifier
                                .wrapContentHeight()
                                .padding(horizontal = ElectrumTheme.spacers.xs),
                        ) {
                            // Showing formattedAmount while unfocused means the field reflects the
                            // caller's value, not the last raw text. For example, typing "12,5"
                            // and then leaving the field displays the balance-formatted amount.
                            FilteredBasicTextField(
                                value = if (isAmountFocused) {
                                    amountTextFieldValue
                                } else {
                                    formattedAmount
                                },
                                filterRegex = FilteredBasicTextFieldRegex.DotOrCommaWithTwoDecimals,
                                onValueChange = { newText ->
                                    if ((newText.length < 14) && (newText != amountTextFieldValue)) {
                                        amountTextFieldValue = newText
                                        // A comma decimal such as "12,5", which the regex allows,
                                        // is read as a dot decimal. Empty text is reported as 0f.
                                        onAmountValueChanged(newText.replace(',', '.').toFloatOrNull() ?: 0f)
                                    }
                                },
                                textStyle = ElectrumTheme.typography.headLine2,
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(vertical = ElectrumTheme.spacers.xs)
                                    .consumeAllNestedScroll()
                                    .height(IntrinsicSize.Min)
                                    .onFocusChanged {
                                        // Focus gained shows the raw text again. Because
                                        // amountTextFieldValue is only updated by edits, the raw
                                        // text keeps whatever was last typed rather than the
                                        // caller's formatted value.
                                        isAmountFocused = it.isFocused
                                    },
                                singleLine = true,
                                maxLines = 1,
                                keyboardOptions = KeyboardOptions(
                                    imeAction = ImeAction.Done,
                                    keyboardType = KeyboardType.Decimal,
                                ),
                                keyboardActions = KeyboardActions(
                                    onDone = {
                                        onAmountValueChanged(
                                            amountTextFieldValue.replace(',', '.').toFloatOrNull() ?: 0f
                                        )

                                        focusManager.clearFocus()
                                    }
                                ),
                                decorationBox = { innerTextField ->
                                    // Placeholder while nothing is typed and the amount is still zero
                                    AnimatedVisibility(
                                        visible = amountTextFieldValue.isEmpty() && formattedAmount == defaultAmount,
                                    ) {
                                        // Shown only when nothing has been typed and the caller's
                                        // amount formats to zero. If the user types "0", the text
                                        // is no longer empty and the placeholder hides even though
                                        // the amount is still zero.
                                        Text(
                                            modifier = Modifier
                                                .fillMaxWidth(),
                                            text = defaultAmount,
                                            style = ElectrumTheme.typography.headLine2,
                                            textAlign = TextAlign.Start,
                                        )
                                    }
                                    innerTextField()
                                },
                            )
                        }
                    }
                }

                // The checkbox holds no state of its own. Its state comes from isApproximation, so
                // a tap changes the display only once the caller passes back the new flag.
                ElectrumCheckboxLine(
                    modifier = Modifier
                        .padding(top = ElectrumTheme.spacers.xs)
                        .background(
                            color = ElectrumTheme.colors.background.transparent,
                        ),
                    state = ElectrumCheckboxState.CHECKED.takeIf {
                        // takeIf yields CHECKED only when isApproximation is true; otherwise it
                        // yields null and the elvis falls back to DEFAULT. In the callback, any
                        // state other than CHECKED is reported as false.
                        isApproximation
                    } ?: ElectrumCheckboxState.DEFAULT,
                    name = stringResource(R.string.history_adv_search_advanced_filters_montant_ten_percent_checkbox),
                    onCheckedChange = {
                        onAmountApproximationChecked(it == ElectrumCheckboxState.CHECKED)
                    },
                )
            }
        },
        isExpanded,
        type = ElectrumExpandableCardType.Highlighted.takeIf {
            // This condition uses the local text, not the caller's amount. For example, empty text
            // with approximation off and type MoreThanEqual gives None, while typing "5" or
            // switching to another type gives Highlighted.
            amountTextFieldValue.isEmpty().not() || isApproximation ||
                currentAmountType != HistoryFilterAmountTypeView.MoreThanEqual
        } ?: ElectrumExpandableCardType.None,
    )
}

@Preview
@Composable
private fun FiltersAmountSectionPreview() {
    ElectrumTheme {

    }
}
