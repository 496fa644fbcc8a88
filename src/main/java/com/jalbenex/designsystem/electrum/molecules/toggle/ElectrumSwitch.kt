/*
 * Draws a Material switch styled with Electrum theme colors and capped in height by the theme's
 * xxxl spacer, plus a preview inside the theme. The switch holds no state of its own, so callers
 * own the checked value.
 */
package com.jalbenex.designsystem.electrum.molecules.toggle

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ElectrumSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // The new value goes only to onCheckedChange, so the caller must pass it back as checked. A
    // null callback drops the tap. Both track alphas are set to 1f so the tracks use the theme
    // colors at full opacity.
    Switch(
        checked = checked,
        onCheckedChange = { onCheckedChange?.invoke(it) },
        modifier = modifier.heightIn(max = ElectrumTheme.spacers.xxxl),
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = ElectrumTheme.colors.text.highlight.action,
            checkedTrackColor = ElectrumTheme.colors.background.highlight.z0,
            checkedTrackAlpha = 1f,
            uncheckedThumbColor = ElectrumTheme.colors.background.neutral.z1,
            uncheckedTrackColor = ElectrumTheme.colors.background.neutral.z1,
            uncheckedTrackAlpha = 1f,
        )
    )
}

@Preview
@Composable
private fun ElectrumSwitchPreview() {
    ElectrumTheme {
        Surface {
            var state by remember { mutableStateOf(false) }
            // checked and enabled are both fixed to false, so the preview always shows the
            // disabled, unchecked look.
            ElectrumSwitch(
                checked = false,
                enabled = false,
                onCheckedChange = { state = it },
            )
        }
    }
}
