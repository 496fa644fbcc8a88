/*
 * Draws a one-line section header row: a title styled by its type, then an optional clickable icon
 * and an optional clickable action text. A preview follows with the main variants. The title, icon
 * and spacer share free width by weight, so a long title shrinks and ellipsizes while the action
 * text keeps its natural width. Each click target calls its own callback, and both callbacks
 * default to doing nothing.
 */
package com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.styles.ElectrumSectionTitleType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * The icon is a drawable resource id. The icon and the action text are each drawn only when they
 * are non-null.
 */
@Composable
fun ElectrumSectionTitle(
    modifier: Modifier = Modifier,
    title: String,
    type: ElectrumSectionTitleType = ElectrumSectionTitleType.Primary,
    actionText: String? = null,
    @DrawableRes
    icon: Int? = null,
    onActionClick: () -> Unit = {},
    onIconClick: () -> Unit = {}
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Weighted children split the width left after the unweighted action text. With all three
        // present, weights 4, 1 and 1 give the title up to 4/6 of that width: a 300dp row with a
        // 60dp action leaves 240dp, so the title is capped at 160dp. fill = false lets a short
        // title take less.
        Text(
            modifier = Modifier
                .weight(4f, fill = false)
                .wrapContentWidth(Alignment.Start),
            text = title,
            color = type.color,
            style = type.textStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // End padding is added only when action text follows, so a lone icon has no trailing gap.
        if (icon != null) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = ElectrumTheme.spacers.s,
                        end = if (actionText != null) ElectrumTheme.spacers.s else 0.dp
                    )
                    .rippleClickable(isRippleBounded = false, onClick = onIconClick),
                tint = ElectrumTheme.colors.text.primary
            )
        }
        if (actionText != null) {
            // The spacer takes a weighted share of free space, pushing the action text toward the
            // row's end.
            Spacer(Modifier.weight(1f))
            Text(
                text = actionText,
                style = ElectrumTheme.typography.body.regular,
                color = ElectrumTheme.colors.brand.primary,
                modifier = Modifier.clickable(onClick = onActionClick)
            )
        }
    }
}

@Preview
@Composable
fun ElectrumSectionTitlePreview() {
    // The third call uses a title long enough to ellipsize beside both an icon and an action.
    Column(
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
        horizontalAlignment = Alignment.Start
    ) {
        ElectrumSectionTitle(title = "PrimaryTitle")
        ElectrumSectionTitle(title = "PrimaryTitle", actionText = "Action")
        ElectrumSectionTitle(title = "Primary Title being very long and should be ellipsized", actionText = "Action", icon = R.drawable.ic_information_fill)
        ElectrumSectionTitle(title = "SecondaryTitle", type = ElectrumSectionTitleType.Secondary)
    }
}
