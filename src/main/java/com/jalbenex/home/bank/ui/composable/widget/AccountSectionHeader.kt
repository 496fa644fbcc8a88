/*
 * Draws a one-line section header made of a title, a thin rule stretching across the remaining
 * width, and an optional trailing icon chosen by AccountSectionStatus. A single branch at the end
 * picks the icon: MENU shows a menu glyph, OPENED and CLOSED share a chevron whose rotation
 * animates between them, and NONE lets the rule run to the row's end. The previews render one
 * header per status.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Colours default to theme values, and the rule's default is the neutral background at 20%
 * opacity, so a caller that overrides lineColor must supply its own alpha.
 */
@Composable
internal fun AccountSectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    status: AccountSectionStatus = AccountSectionStatus.CLOSED,
    textColor: Color = ElectrumTheme.colors.text.primary,
    lineColor: Color = ElectrumTheme.colors.background.neutral.z2.copy(alpha = .2f),
) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
        modifier = modifier
    ) {
        // Capped at 300dp and one line, so a long title ends in an ellipsis instead of pushing the
        // rule and icon out of the row.
        Text(
            text = title,
            modifier = Modifier.widthIn(max = 300.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ElectrumTheme.typography.small.regular.copy(color = textColor),

            )

        // Thin separator line filling the space between the title and the icon
        Box(
            Modifier
                .height(1.dp)
                .weight(1.0f)
                .drawBehind {
                    // Fills the 1dp-high box, so the rule is exactly as wide as the weight leaves
                    // once the title and icon are measured.
                    drawRect(color = lineColor)
                }
        )

        if (status == AccountSectionStatus.MENU) {
            // Padding of 2dp on all sides plus 1dp more on the end gives 3dp at the trailing edge.
            Icon(
                imageVector = ImageVector.vectorResource(
                    id = R.drawable.ic_menu_size_16
                ),
                contentDescription = null,
                tint = textColor,
                modifier = Modifier.padding(2.dp).padding(end = 1.dp),
            )
        } else if (status != AccountSectionStatus.NONE) {
            // The animation state lives only in this branch, so switching to MENU or NONE drops
            // it, and coming back starts at the target angle without animating.
            val rotation = animateFloatAsState(
                targetValue = if (status == AccountSectionStatus.CLOSED) 0f else 180f,
                label = "icon rotation"
            )
            Icon(
                imageVector = ImageVector.vectorResource(
                    id = R.drawable.ic_chevron_down_small
                ),
                contentDescription = null,
                modifier = Modifier.graphicsLayer {
                    // The value is read inside graphicsLayer, so each animation frame redraws the
                    // layer without recomposing the Icon; at 180 the down chevron points up for
                    // OPENED.
                    rotationZ = rotation.value
                },
                tint = textColor,
            )
        }
    }
}

@Preview
@Composable
fun AccountSectionHeaderPreview() {
    AccountSectionHeader(
        title = "À la une",
        modifier = Modifier.fillMaxWidth(),
        status = AccountSectionStatus.OPENED,
    )
}

@Preview
@Composable
fun AccountSectionHeaderClosedPreview() {
    AccountSectionHeader(
        title = "À la une",
        modifier = Modifier.fillMaxWidth(),
        status = AccountSectionStatus.CLOSED,
    )
}

@Preview
@Composable
fun AccountSectionHeaderNonePreview() {
    AccountSectionHeader(
        title = "À la une",
        modifier = Modifier.fillMaxWidth(),
        status = AccountSectionStatus.NONE,
    )
}

@Preview
@Composable
fun AccountSectionHeaderMenuPreview() {
    AccountSectionHeader(
        title = "À la une",
        modifier = Modifier.fillMaxWidth(),
        status = AccountSectionStatus.MENU,
    )
}
