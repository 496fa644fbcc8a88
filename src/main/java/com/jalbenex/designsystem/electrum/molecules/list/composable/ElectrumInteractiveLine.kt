package com.jalbenex.designsystem.electrum.molecules.list.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.jalbenex.designsystem.core.compose.components.EndSection
import com.jalbenex.designsystem.core.compose.components.StartSection
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.core.debounceClickable
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.designsystem.electrum.molecules.list.composable.styles.ElectrumNotificationStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * A clickable composable representing a line with two texts and a section.
 *
 * @param modifier The [Modifier] to apply to the composable.
 * @param name The main [CharSequence] text to use for the composable.
 * @param sequence An optional secondary [CharSequence] text to use for the composable.
 * @param singleLine Indicates if the secondary text should be displayed on a single line.
 * @param startStyle [StartLineStyle] indicating what to display at the start of the line.
 * @param endStyle [EndLineStyle] indicating what to display on the section.
 * @param notificationStyle [ElectrumNotificationStyle] indicating the notification styling.
 * @param isEnabled `true` if the line should respond to user input, `false` otherwise.
 * @param isRippleEnabled Indicates if a ripple should be displayed when the line is clicked.
 * @param textColor The color for the primary text.
 * @param isInteractive Indicates if the line reacts to clicks.
 * @param backgroundColor The background color of the line.
 * @param endColor The color used by the end section.
 * @param isPadded Indicates if the content of the line should be padded.
 * @param onCheckedChange Called when the line is clicked, with the new checked state or `null`.
 */
@Composable
public fun ElectrumInteractiveLine(
    modifier: Modifier = Modifier,
    name: CharSequence,
    sequence: CharSequence? = null,
    singleLine: Boolean = false,
    startStyle: StartLineStyle = StartLineStyle.None,
    endStyle: EndLineStyle = EndLineStyle.None,
    notificationStyle: ElectrumNotificationStyle = ElectrumNotificationStyle.None,
    isEnabled: Boolean = true,
    isRippleEnabled: Boolean = true,
    textColor: Color = ElectrumTheme.colors.text.primary,
    isInteractive: Boolean = true,
    backgroundColor: Color = ElectrumTheme.colors.background.neutral.z2,
    endColor: Color = ElectrumTheme.colors.background.neutral.z2,
    isPadded: Boolean = true,
    onCheckedChange: ((Boolean?) -> Unit)? = null,
): Unit = ElectrumInteractiveLine(
    modifier = modifier,
    name = name,
    sequence = sequence,
    singleLine = singleLine,
    showDivider = false,
    startStyle = startStyle,
    endStyle = endStyle,
    notificationStyle = notificationStyle,
    isEnabled = isEnabled,
    isRippleEnabled = isRippleEnabled,
    textColor = textColor,
    isInteractive = isInteractive,
    backgroundColor = backgroundColor,
    endColor = endColor,
    isPadded = isPadded,
    onCheckedChange = onCheckedChange,
)

/**
 * A clickable composable representing a line with two texts and a section.
 *
 * @param modifier The [Modifier] to apply to the composable.
 * @param name The main [CharSequence] text to use for the composable.
 * @param sequence An optional secondary [CharSequence] text to use for the composable.
 * @param singleLine Indicates if the secondary text should be displayed on a single line.
 * @param showDivider Indicates if a [divider] should be displayed at the bottom of the composable.
 * @param startStyle [StartLineStyle] indicating what to display at the start of the line.
 * @param endStyle [EndLineStyle] indicating what to display on the section.
 * @param notificationStyle [ElectrumNotificationStyle] indicating the notification styling.
 * @param isEnabled `true` if the line should respond to user input, `false` otherwise.
 * @param isRippleEnabled Indicates if a ripple should be displayed when the line is clicked.
 * @param textColor The color for the primary text.
 * @param isInteractive Indicates if the line reacts to clicks.
 * @param backgroundColor The background color of the line.
 * @param endColor The color used by the end section.
 * @param isPadded Indicates if the content of the line should be padded.
 * @param onCheckedChange Called when the line is clicked, with the new checked state or `null`.
 */
@Composable
@Deprecated(message = "")
public fun ElectrumInteractiveLine(
    modifier: Modifier = Modifier,
    name: CharSequence,
    sequence: CharSequence? = null,
    singleLine: Boolean = false,
    showDivider: Boolean = false,
    startStyle: StartLineStyle = StartLineStyle.None,
    endStyle: EndLineStyle = EndLineStyle.None,
    notificationStyle: ElectrumNotificationStyle = ElectrumNotificationStyle.None,
    isEnabled: Boolean = true,
    isRippleEnabled: Boolean = true,
    textColor: Color = ElectrumTheme.colors.text.primary,
    isInteractive: Boolean = true,
    backgroundColor: Color = ElectrumTheme.colors.background.neutral.z2,
    endColor: Color = ElectrumTheme.colors.background.neutral.z2,
    isPadded: Boolean = true,
    onCheckedChange: ((Boolean?) -> Unit)? = null,
) {
    // Only Switch and CheckBox carry a checked state; every other end style yields null, which is
    // passed through unchanged on click.
    val checkedState: Boolean? = when (endStyle) {
        is EndLineStyle.Switch -> endStyle.isChecked
        is EndLineStyle.CheckBox -> endStyle.isChecked
        else -> null
    }
    val clickRipple: Color = ElectrumTheme.colors.background.neutral.z2
    val padding: Dp = ElectrumTheme.spacers.xs

    // The background sits on the outer column, so it also covers the divider area, not only the
    // clickable row.
    Column(
        modifier = modifier
            .background(color = backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The click handler is attached only when the line is enabled, interactive and has a
        // callback; otherwise the row receives no click handling at all. It is applied before the
        // minimum height and padding, so the clickable area covers the padded content.
        val mutableModifier = Modifier
            .modifierIf(
                condition = (isEnabled && isInteractive && onCheckedChange != null),
                modifier = {
                    when {
                        // Switch and CheckBox lines get a debounced click that reports a toggled
                        // state; any other style, with the ripple enabled, gets a ripple click
                        // that always reports null.
                        isRippleEnabled && endStyle !is EndLineStyle.Switch && endStyle !is EndLineStyle.CheckBox ->
                            this.rippleClickable(indicationColor = clickRipple) { onCheckedChange?.invoke(null) }
                        // Toggles the current checked state, if any
                        else -> this.debounceClickable {
                            // Negates the current state, so a Switch with isChecked = true reports
                            // false. For styles other than Switch or CheckBox, checkedState is
                            // null and null is reported.
                            onCheckedChange?.invoke(checkedState?.not())
                        }
                    }
                },
            )
            .defaultMinSize(minHeight = ElectrumTheme.spacers.xxxl)
            .modifierIf(
                condition = isPadded,
                modifier = { this.padding(all = padding) },
            )

        Row(
            modifier = mutableModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StartSection(
                style = startStyle,
                notificationStyle = notificationStyle,
            )

            // The text column takes all the width left after the start and end sections, which
            // keeps the end section aligned to the end of the row.
            Column(
                modifier = Modifier
                    .weight(weight = 1F),
                horizontalAlignment = Alignment.Start,
            ) {
                // An AnnotatedString is passed as is to keep its styling; any other CharSequence
                // goes through toString(), which drops any spans it carries.
                Text(
                    text = if (name is AnnotatedString) name else AnnotatedString(text = name.toString()),
                    color = textColor,
                    style = ElectrumTheme.typography.headLine2,
                )

                // An empty secondary text is treated like null, so no second Text and no extra top
                // spacing are emitted.
                val secondaryString: CharSequence? = sequence?.ifEmpty { null }
                secondaryString?.let { sequenceNonNull ->
                    Text(
                        text = if (sequenceNonNull is AnnotatedString) sequenceNonNull else AnnotatedString(text = sequenceNonNull.toString()),
                        modifier = Modifier.padding(top = ElectrumTheme.spacers.xs),
                        color = ElectrumTheme.colors.text.secondary,
                        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
                        style = ElectrumTheme.typography.tiny.regular,
                    )
                }
            }

            EndSection(
                style = endStyle,
                enabled = isEnabled,
                color = endColor,
                onCheckedChange = onCheckedChange,
            )
        } // Row ends.

        // The divider is inset by the same line padding as the row content, so it starts aligned
        // with the content.
        if (showDivider)
            divider(startPadding = ElectrumTheme.spacers.xs)
    }
}

@Preview
@Composable
public fun ElectrumInteractiveLinePreview() {
    ElectrumTheme {

    }
}
