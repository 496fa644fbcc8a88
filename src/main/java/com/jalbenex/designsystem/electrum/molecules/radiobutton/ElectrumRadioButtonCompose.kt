/*
 * Draws a Material radio button at a fixed theme size, coloured by an ElectrumRadioButtonStyle;
 * the preview shows each style both selected and unselected.
 */
package com.jalbenex.designsystem.electrum.molecules.radiobutton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ElectrumRadioButton(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    style: ElectrumRadioButtonStyle = ElectrumRadioButtonStyle.Default,
    onClick: (() -> Unit)? = null,

    ) {
    // With the default null onClick, the button has no click handling. The selected state uses
    // enabledColor, while the unselected and disabled states both use disabledColor.
    RadioButton(
        selected = isSelected,
        onClick = onClick,
        modifier = modifier.size(ElectrumTheme.spacers.m),
        colors = RadioButtonDefaults.colors(
            selectedColor = style.enabledColor,
            unselectedColor = style.disabledColor,
            disabledColor = style.disabledColor,
        )
    )
}

@Preview
@Composable
private fun ElectrumRadioButtonPreview() {
    Column {
        ElectrumRadioButton(
            isSelected = true
        )

        ElectrumRadioButton(
            isSelected = false
        )

        ElectrumRadioButton(
            isSelected = true,
            style = ElectrumRadioButtonStyle.Dark
        )


        ElectrumRadioButton(
            isSelected = false,
            style = ElectrumRadioButtonStyle.Dark
        )

    }

}
