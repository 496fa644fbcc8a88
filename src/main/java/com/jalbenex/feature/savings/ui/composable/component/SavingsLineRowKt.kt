/*
 * Draws a tappable savings row: a rounded, colored surface holding a line with an optional leading
 * section, a bold title over an optional subtitle, and an optional trailing chevron. Spacing,
 * shape and typography all come from ElectrumTheme, so callers pass only content, colors and the
 * click action.
 */
package com.jalbenex.feature.savings.ui.composable.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import androidx.compose.foundation.clickable
import com.jalbenex.designsystem.core.compose.components.StartSection
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * modifier has no default, so every caller must supply one; it is applied to the outer surface
 * before the minimum height and click handling. titleColor is shared by the title, the subtitle
 * and the chevron tint.
 */
@Composable
fun SavingsLineRow(
    modifier: Modifier,
    title: String,
    subtitle: String? = null,
    style: StartLineStyle? = null,
    showChevron: Boolean = true,
    titleColor: Color = ElectrumTheme.colors.text.primary,
    backgroundColor: Color = ElectrumTheme.colors.background.neutral.z0,
    onClick: () -> Unit = {}
) {
    // The click lambda is wrapped in remember keyed on onClick, so the same wrapper is reused
    // across recompositions until a different onClick arrives; the whole rounded surface reacts to
    // taps.
    Surface(
        modifier = modifier
            .defaultMinSize(minHeight = ElectrumTheme.spacers.xl)
            .clickable(onClick = remember(onClick) { { onClick() } }),
        color = backgroundColor,
        shape = RoundedCornerShape(ElectrumTheme.spacers.s),
    ) {
        // Surface and column both enforce the xl minimum height, and the column centers its
        // content vertically, so a single title line sits in the middle of a row taller than the
        // text.
        Column(
            modifier = Modifier
                .defaultMinSize(minHeight = ElectrumTheme.spacers.xl)
                .padding(vertical = ElectrumTheme.spacers.s),
            verticalArrangement = Arrangement.Center,
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = ElectrumTheme.spacers.m)
                    .defaultMinSize(minHeight = ElectrumTheme.spacers.l),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null style adds nothing, so the text column starts right at the horizontal
                // padding.
                style?.let {
                    StartSection(style = style)
                }
                // weight(1f) gives the text column all width left after the leading section and
                // chevron, keeping the chevron pinned to the end even for short titles.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title,
                        style = ElectrumTheme.typography.body.bold,
                        color = titleColor
                    )
                    // Without a subtitle only the title is drawn, and the xs spacing between lines
                    // never applies.
                    subtitle?.let {
                        Text(
                            text = subtitle,
                            style = ElectrumTheme.typography.body.regular,
                            color = titleColor
                        )
                    }
                }
                // With showChevron false the weighted text column takes the freed width.
                if (showChevron) {
                    Icon(
                        painterResource(id = com.jalbenex.designsystem.R.drawable.ic_chevron),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = ElectrumTheme.spacers.s)
                            .size(ElectrumTheme.spacers.m),
                        tint = titleColor
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun SavingsRowPreviewTodo() {
    // A leading icon style means the preview shows every optional part at once: icon, subtitle and
    // chevron, on highlight colors.
    val iconStyle = StartLineStyle.Icon(
        iconResId = com.jalbenex.designsystem.R.drawable.ic_graph_arrow
    )
    SavingsLineRow(
        modifier = Modifier.padding(ElectrumTheme.spacers.ml),
        title = stringResource(com.jalbenex.feature.savings.impl.R.string.savings_account_view_popup6),
        subtitle = stringResource(com.jalbenex.feature.savings.impl.R.string.savings_account_view_popup6_description),
        style = iconStyle,
        titleColor = ElectrumTheme.colors.text.highlight.action,
        backgroundColor = ElectrumTheme.colors.background.highlight.z2,
        onClick = {}
    )
}
