/*
 * Renders a sub-page of tappable lines inside a titled scaffold with a back action, optionally
 * followed by a highlight callout and a primary button. The screen composable walks the given list
 * and hands each item to SavingsInteractiveLine, which picks the item's trailing control, draws
 * its row through LineRow and can reveal an animated amount field below it. The amount field only
 * ever shows line.amount, so typed text goes out through onInput with the item's list position and
 * appears only once the caller supplies updated items. The private previews render the screen with
 * fixed sample lines on several device specs.
 */
package com.jalbenex.feature.savings.ui.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.core.applySafeNavigationBarPadding
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.extension.parseDecimalFloat
import com.jalbenex.feature.savings.ui.composable.component.SavingsFilteredInput
import com.jalbenex.feature.savings.ui.model.LineItemAction

/**
 * Lays out all lines in a top column and the optional callout and button in a bottom column, all
 * inside one vertically scrolling column, so a long list scrolls together with its callout and
 * button. enabled is passed to every line and its row, while buttonEnabled affects only the
 * button.
 */
@Composable
fun SavingsInteractiveLinesScreen(
    title: String,
    subtitle: String? = null,
    lines: List<LineItemAction>,
    onBackPressed: () -> Unit,
    enabled: Boolean = true,
    buttonEnabled: Boolean = true,
    calloutTitle: String? = null,
    calloutDescription: String? = null,
    endLineStyle: EndLineStyle = EndLineStyle.None,
    buttonText: String? = null,
    onInput: ((Int, String) -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    // Held once because the top column's navigation bar padding uses it, and the bottom column
    // passes the same spacer directly.
    val sectionSpacing = ElectrumTheme.spacers.ml

    ElectrumSubPageStringScaffold(
        title = title,
        subtitle = subtitle,
        onBackClick = onBackPressed,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = ElectrumTheme.spacers.m)
                .padding(top = ElectrumTheme.spacers.m)
                .verticalScroll(rememberScrollState())
            ,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                // Without a callout or a button below, the lines keep clear of the navigation bar themselves
                modifier = Modifier.modifierIf(calloutTitle == null && buttonText == null) {
                    applySafeNavigationBarPadding(sectionSpacing)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each line gets the whole list as well, because SavingsInteractiveLine finds its
                // own position in it to report input.
                lines.mapIndexed { index, item ->
                    SavingsInteractiveLine(
                        line = item,
                        endLineStyle = endLineStyle,
                        lines = lines,
                        enabled = enabled,
                        onInput = onInput,
                    )
                    // A divider follows a line only if that line shows no input field and is not
                    // the last one; with three lines, index 2 gives 3 < 3, so nothing follows the
                    // final line.
                    if (!item.isInputFieldNeeded && index.plus(1) < lines.size) {
                        divider(horizontalPadding = 0.dp)
                    }
                }
            }
            // This column always keeps clear of the navigation bar, even when both the callout and
            // the button are absent.
            Column(
                modifier = Modifier.fillMaxHeight().applySafeNavigationBarPadding(
                    ElectrumTheme.spacers.ml
                ),
                verticalArrangement = Arrangement.Bottom
            ) {
                // The callout appears only when a title is given; a missing description becomes an
                // empty string rather than hiding the callout.
                if (calloutTitle != null) {
                    callout(
                        modifier = Modifier.padding(top = ElectrumTheme.spacers.ml),
                        title = calloutTitle,
                        description = calloutDescription.orEmpty(),
                        type = ElectrumCalloutType.Highlight,
                        textAlign = TextAlign.Start
                    )
                }

                // The button appears only when it has text; a null onButtonClick leaves it visible
                // but makes taps do nothing.
                if (buttonText != null) {
                    ElectrumButton(
                        modifier = Modifier.padding(top = ElectrumTheme.spacers.ml),
                        shape = ElectrumButtonShape.Stacked,
                        type = ElectrumButtonType.Primary,
                        enabled = buttonEnabled,
                        text = buttonText,
                    ) { onButtonClick?.invoke() }
                }
            }
        }
    }
}

/**
 * Renders one item as a row plus an optional amount field, choosing the trailing control from the
 * item's own flags before falling back to the screen-wide style.
 */
@Composable
fun SavingsInteractiveLine(
    line: LineItemAction,
    endLineStyle: EndLineStyle,
    lines: List<LineItemAction>,
    enabled: Boolean,
    onInput: ((Int, String) -> Unit)?,
) {
    // Order matters: a selected item shows the check icon even if isEnabled is also set, a
    // non-null isEnabled shows a switch carrying that value, and only items with neither flag use
    // the endLineStyle passed from the screen.
    val localEndLineStyle = when {
        line.isSelected == true -> EndLineStyle.Icon(
            iconResId = com.jalbenex.designsystem.R.drawable.ic_check_alt_2_size_16_fill,
            tintColor = ElectrumTheme.colors.text.highlight.action
        )
        line.isEnabled != null -> EndLineStyle.Switch(
            isChecked = line.isEnabled
        )
        else -> endLineStyle
    }

    // Used by the keyboard action below to drop focus, which switches the field back to its
    // formatted display.
    val focusManager = LocalFocusManager.current
    // Remembered per line so the field knows whether to show raw or formatted text; it is driven
    // only by onFocusChanged.
    val isFocused = remember { mutableStateOf(false) }
    val parsedValue = line.amount.parseDecimalFloat()
    // An amount that parseDecimalFloat cannot turn into a number (null) is shown as an empty
    // string when unfocused, while the raw text still appears during editing.
    val formatted = parsedValue?.let { BalanceFormat(it).formatBalance() } ?: ""
    // indexOf matches by equality and returns the first match, so two equal items both report the
    // first one's position, and an item absent from lines reports -1.
    val index = lines.indexOf(line)

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Selected items also tint their title with the same highlight colour as the check icon.
        LineRow(
            text = line.name,
            color = if (line.isSelected == true) ElectrumTheme.colors.text.highlight.action else ElectrumTheme.colors.text.primary,
            endLineStyle = localEndLineStyle,
            enabled = enabled,
            verticalPadding = ElectrumTheme.spacers.xs,
            onClick = line.onClick
        )

        // The field fades and expands in, or fades and shrinks out, over 300 ms whenever
        // isInputFieldNeeded flips.
        AnimatedVisibility(
            visible = line.isInputFieldNeeded,
            enter = fadeIn(animationSpec = tween(300)) + expandVertically(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300)) + shrinkVertically(animationSpec = tween(300)),
        ) {
            // While focused the field shows the raw amount so the user edits exactly what was
            // typed; once focus leaves it shows the BalanceFormat output. Every change is
            // forwarded as (index, text) and the field keeps showing line.amount, so a null
            // onInput means edits never show. Any IME action, including Done, clears focus.
            SavingsFilteredInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { isFocused.value = it.isFocused }
                    .padding(bottom = ElectrumTheme.spacers.m),
                value = if (isFocused.value) line.amount.orEmpty() else formatted,
                hint = stringResource(com.jalbenex.feature.savings.impl.R.string.savings_signup_AML_revenue_hint),
                onValueChange = { value -> onInput?.invoke(index, value) },
                isError = line.isError,
                errorText = line.errorText,
                keyboardActions = KeyboardActions(onAny = { focusManager.clearFocus() }),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                textStyle = ElectrumTheme.typography.body.semiBold
            )
        }
    }
}

/**
 * Thin wrapper that fixes vertical padding around the design-system interactive line and forwards
 * its title, trailing style and enabled state.
 */
@Composable
private fun LineRow(
    text: String,
    color: Color,
    endLineStyle: EndLineStyle,
    enabled: Boolean,
    verticalPadding: Dp = ElectrumTheme.spacers.xs,
    onClick: (() -> Unit)? = null
) {
    // A null onClick stays null; otherwise it is wrapped in a new lambda that calls it.
    electrumInteractiveLine(
        modifier = Modifier.padding(vertical = verticalPadding),
        title = text,
        endLineStyle = endLineStyle,
        isEnabled = enabled,
        onClick = onClick?.let { { onClick() } }
    )
}


/**
 * Each preview function is rendered on four device specs: default, a landscape phone, a portrait
 * phone with button navigation, and a custom portrait device with a punch-hole cutout shown with
 * system UI.
 */
@Preview
@Preview(device = "spec:parent=pixel_5,orientation=landscape")
@Preview(device = "spec:parent=pixel_5,orientation=portrait,navigation=buttons")
@Preview(
    device = "spec:width=411dp,height=891dp,orientation=portrait,dpi=420,isRound=false,chinSize=0dp,cutout=punch_hole_215",
    showSystemUi = true
)
@Composable
private fun InterstitialScreenPreviewCheckboxTrueXL() {
    ElectrumTheme {
        // No callout or button is passed, so the lines column itself takes the navigation bar
        // padding; the CheckBox(true) style applies to every sample line because none sets
        // isSelected or isEnabled.
        SavingsInteractiveLinesScreen(
            title = "Title",
            subtitle = "Subtitle",
            onBackPressed = {},
            enabled = true,
            endLineStyle = EndLineStyle.CheckBox(true),
            lines = listOf(
                LineItemAction(
                    name = "Pizza",
                ) { },
                LineItemAction(
                    name = "Hot dog",
                    needInputField = true
                ) { },
                LineItemAction(
                    name = "Entertainment/leisure",
                    isError = true,
                    errorText = "Value exceeds the limit."
                ) { }
            )
        )
    }
}

/**
 * Same sample lines as the previous preview but with an unchecked checkbox as the shared trailing
 * style.
 */
@Preview
@Preview(device = "spec:parent=pixel_5,orientation=landscape")
@Preview(device = "spec:parent=pixel_5,orientation=portrait,navigation=buttons")
@Preview(
    device = "spec:width=411dp,height=891dp,orientation=portrait,dpi=420,isRound=false,chinSize=0dp,cutout=punch_hole_215",
    showSystemUi = true
)
@Composable
private fun InterstitialScreenPreviewCheckboxXL() {
    ElectrumTheme {
        SavingsInteractiveLinesScreen(
            title = "Title",
            subtitle = "Subtitle",
            onBackPressed = {},
            enabled = true,
            endLineStyle = EndLineStyle.CheckBox(false),
            lines = listOf(
                LineItemAction(
                    name = "Pizza",
                ) { },
                LineItemAction(
                    name = "Hot dog",
                    needInputField = true
                ) { },
                LineItemAction(
                    name = "Entertainment/leisure",
                    isError = true,
                    errorText = "Value exceeds the limit."
                ) { }
            )
        )
    }
}


/**
 * Same sample lines with no trailing control, showing only titles, the dividers and the amount
 * field.
 */
@Preview
@Preview(device = "spec:parent=pixel_5,orientation=landscape")
@Preview(device = "spec:parent=pixel_5,orientation=portrait,navigation=buttons")
@Preview(
    device = "spec:width=411dp,height=891dp,orientation=portrait,dpi=420,isRound=false,chinSize=0dp,cutout=punch_hole_215",
    showSystemUi = true
)
@Composable
private fun InterstitialScreenPreviewSmall() {
    ElectrumTheme {
        SavingsInteractiveLinesScreen(
            title = "Title",
            subtitle = "Subtitle",
            onBackPressed = {},
            enabled = true,
            endLineStyle = EndLineStyle.None,
            lines = listOf(
                LineItemAction(
                    name = "Pizza",
                ) { },
                LineItemAction(
                    name = "Hot dog",
                    needInputField = true
                ) { },
                LineItemAction(
                    name = "Entertainment/leisure",
                    isError = true,
                    errorText = "Value exceeds the limit."
                ) { }
            )
        )
    }
}


/**
 * Only preview that passes a callout and a button, so here the bottom column handles the
 * navigation bar padding; onButtonClick is null, so tapping the button does nothing.
 */
@Preview
@Preview(device = "spec:parent=pixel_5,orientation=landscape")
@Preview(device = "spec:parent=pixel_5,orientation=portrait,navigation=buttons")
@Preview(
    device = "spec:width=411dp,height=891dp,orientation=portrait,dpi=420,isRound=false,chinSize=0dp,cutout=punch_hole_215",
    showSystemUi = true
)
@Composable
private fun InterstitialScreenPreviewXL() {
    ElectrumTheme {
        SavingsInteractiveLinesScreen(
            title = "Title",
            subtitle = "Subtitle",
            onBackPressed = {},
            enabled = true,
            endLineStyle = EndLineStyle.None,
            lines = listOf(
                LineItemAction(
                    name = "Pizza",
                ) { },
                LineItemAction(
                    name = "Hot dog",
                    needInputField = true
                ) { },
                LineItemAction(
                    name = "Entertainment/leisure",
                    isError = true,
                    errorText = "Value exceeds the limit."
                ) { }
            ),
            calloutTitle = "Some title",
            calloutDescription = "Some description",
            buttonEnabled = true,
            buttonText = "Proceed",
            onButtonClick = null
        )
    }
}
