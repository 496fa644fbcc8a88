/*
 * Compose version of the chip, drawn entirely from a LydiaChipType value. That value supplies the
 * text, colors, optional icon, icon size and click action. A pill-shaped Surface carries the
 * background and a ripple, clipped to the same circle shape. Inside it, a centered Row shows the
 * uppercased single-line label and, when present, an icon tinted with the text color.
 */
package com.jalbenex.designsystem.electrum.molecules.chip.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Preview
@Composable()
private fun ChipsButtonPreview() {
    LydiaChip(type = LydiaChipType.Full("Shopping", R.drawable.ic_chips_button_arrow))
}

@Composable
fun LydiaChip(
    modifier: Modifier = Modifier,
    type: LydiaChipType,
) {
    // One shape instance is shared by the ripple and the Surface, so the ripple stays inside the
    // pill outline.
    val shape = CircleShape
    Surface(
        modifier = modifier.rippleClickable(
            indicationColor = ElectrumTheme.colors.text.primary,
            shape = shape,
            onClick = { type.onClick?.invoke() },
        ),
        shape = shape,
        color = type.backgroundColor,
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = ElectrumTheme.spacers.s,
                vertical = ElectrumTheme.spacers.l
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l, Alignment.CenterHorizontally),
        ) {
            Text(
                text = type.text.uppercase(),
                color = type.textColor,
                fontSize = ElectrumTheme.typography.tiny.semiBold.fontSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ElectrumTheme.typography.tiny.semiBold,
            )
            type.icon?.let { icon ->
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(type.iconSize),
                    tint = type.textColor,
                )
            }
        }
    }
}
