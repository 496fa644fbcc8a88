/*
 * Draws a checkbox row: the checkbox beside a column holding a name, optional trailing text and
 * optional supporting text. Tapping anywhere on the row reports the next state from toggled()
 * through onCheckedChange, with no ripple. The composable keeps no state of its own, so the caller
 * must store the reported state and pass it back as state before the row changes. The name is
 * dimmed when isDisabledOrChecked() is true. The preview stacks one row for each enum entry.
 */
package com.jalbenex.designsystem.electrum.molecules.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ElectrumCheckboxLine(
    modifier: Modifier = Modifier,
    state: ElectrumCheckboxState,
    name: String,
    supportingText: String? = null,
    trailingText: String? = null,
    onCheckedChange: (ElectrumCheckboxState) -> Unit,
) {
    Box(
        modifier = modifier.wrapContentSize()
            .noRippleClickable {
                // toggled maps DEFAULT, HALF and DISABLED to CHECKED and maps CHECKED to DEFAULT,
                // so a tap on a CHECKED row reports DEFAULT.
                onCheckedChange(state.toggled())
            },
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox receives the caller's callback unchanged, so whatever state it reports
            // passes straight through without toggled().
            ElectrumCheckbox(
                state = state,
                onCheckedChange = onCheckedChange,
            )
            // fillMaxWidth makes the text column take the width left in the row after the checkbox
            // and the spacers.m gap.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The name uses the secondary text colour for DISABLED and CHECKED and the
                    // primary colour for DEFAULT and HALF, so a HALF row keeps primary text.
                    Text(
                        text = name,
                        textDecoration = TextDecoration.None,
                        style = ElectrumTheme.typography.body.regular.copy(
                            color = if (state.isDisabledOrChecked()) ElectrumTheme.colors.text.secondary
                            else ElectrumTheme.colors.text.primary,
                        ),
                    )
                    // The trailing text is drawn only when it is non-null, and an empty string
                    // still adds the spacers.s start padding.
                    if (trailingText != null) {
                        Text(
                            text = trailingText,
                            modifier = Modifier.padding(start = ElectrumTheme.spacers.s),
                            textDecoration = TextDecoration.None,
                            style = ElectrumTheme.typography.tiny.regular.copy(
                                color = if (state.isDisabledOrChecked()) ElectrumTheme.colors.text.secondary
                                else ElectrumTheme.colors.text.secondary,
                            ),
                        )
                    }
                }
                // The supporting text sits below the name row, separated from it by the column's
                // spacers.s spacing, and a null value leaves out both the text and that gap.
                if (supportingText != null) {
                    Text(
                        text = supportingText,
                        textDecoration = TextDecoration.None,
                        style = ElectrumTheme.typography.body.regular.copy(
                            color = if (state.isDisabledOrChecked()) ElectrumTheme.colors.text.secondary
                            else ElectrumTheme.colors.text.secondary,
                        ),
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun ElectrumCheckboxLinePreview() {
    val checkboxLine = @Composable {
        Column(
            verticalArrangement = Arrangement.spacedBy(40.dp),
        ) {
            // The rows follow declaration order (DEFAULT, DISABLED, HALF, CHECKED), and each has a
            // no-op callback, so every row keeps the state it was given.
            ElectrumCheckboxState.entries.forEach { state ->
                ElectrumCheckboxLine(
                    state = state,
                    name = "Name",
                    supportingText = "Supporting",
                    trailingText = "Text",
                    onCheckedChange = {},
                )
            }
        }
    }
    ElectrumTheme {
        checkboxLine()
    }
}
