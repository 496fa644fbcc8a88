/*
 * Shows a four-step onboarding tooltip sequence: three steps each highlight one of the caller's
 * anchor rectangles, and a last step with no highlight sits near the bottom of the screen. For
 * each highlighted step, a TooltipItem turns its rectangle into an IntOffset for the tooltip
 * window and a highlight area with a corner radius. All labels are resolved first, then
 * TooltipComposeList receives the items in sequence order and a completion lambda that forwards to
 * onTooltipFinished.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.core.compose.components.TooltipAnchor
import com.jalbenex.designsystem.core.compose.components.TooltipComposeList
import com.jalbenex.designsystem.core.compose.components.TooltipItem
import com.jalbenex.designsystem.core.compose.components.TooltipPosition
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R

/**
 * The three Rect parameters are mixed directly with density-converted pixel values, so they are
 * expected in pixels; useThemeRadius changes only the third step's highlight corners.
 */
@Composable
fun SumeriaToolTip(
    anchorBoundsSection: Rect,
    anchorBoundsTransferButtonSection: Rect,
    anchorBoundsInWalletSection: Rect,
    useThemeRadius: Boolean,
    onTooltipFinished: () -> Unit,
) {
    // Screen size is converted from dp to px through the current density; at density 3, a 360dp
    // width gives 1080px, so the middle steps place x at 540.
    val density = LocalDensity.current
    val screenWidthPx = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    val screenHeightPx = with(density) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
    // The next label is shared by the first three steps, and the end label is used only by the
    // last one.
    val sumeriaTooltip1 = stringResource(R.string.sumeria_onboarding_tooltip1)
    val littleNextButton = stringResource(R.string.sumeria_onboarding_tooltip_next)
    val sumeriaTooltip2 = stringResource(R.string.sumeria_onboarding_tooltip2)
    val sumeriaTooltip3 = stringResource(R.string.sumeria_onboarding_tooltip3)
    val sumeriaTooltip4 = stringResource(R.string.sumeria_onboarding_tooltip4)
    val littleGotItButton = stringResource(R.string.sumeria_onboarding_tooltip_end)
    // The first step's offset, with left 40px, center.y 600px and density 2, is x = 40 + 32 = 72
    // and y = 600 - 216 = 384. Its corner radius is half the button height, which gives fully
    // rounded ends. The last step's y uses integer division: on an 1800px-high screen it is 1800 -
    // 300 = 1500.
    TooltipComposeList(
        listOf(
            TooltipItem(
                description = sumeriaTooltip1,
                textButton = littleNextButton,
                tooltipPosition = TooltipPosition.BottomRight,
                windowOffsets = IntOffset(
                    x = anchorBoundsTransferButtonSection.left.toInt() + with(density) { 16.dp.toPx() }.toInt(),
                    y = anchorBoundsTransferButtonSection.center.y.toInt() - with(density) { 108.dp.toPx() }.toInt(),
                ),
                tooltipAnchor = TooltipAnchor.End,
                highlightRect = Pair(
                    first = anchorBoundsTransferButtonSection,
                    second = CornerRadius(
                        x = anchorBoundsTransferButtonSection.height / 2f,
                    )
                )
            ),
            TooltipItem(
                description = sumeriaTooltip2,
                textButton = littleNextButton,
                tooltipPosition = TooltipPosition.TopMiddle,
                windowOffsets = IntOffset(
                    x = (screenWidthPx / 2f).toInt(),
                    // Raw dp value, not converted to pixels
                    y = anchorBoundsSection.top.toInt() - 8.dp.value.toInt(),
                ),
                tooltipAnchor = TooltipAnchor.Middle,
                highlightRect = Pair(
                    first = anchorBoundsSection,
                    second = CornerRadius(
                        x = ElectrumTheme.radius.l.value,
                    )
                )
            ),
            TooltipItem(
                description = sumeriaTooltip3,
                textButton = littleNextButton,
                tooltipPosition = TooltipPosition.TopMiddle,
                windowOffsets = IntOffset(
                    x = (screenWidthPx / 2f).toInt(),
                    y = anchorBoundsInWalletSection.top.toInt() + 12.dp.value.toInt(),
                ),
                tooltipAnchor = TooltipAnchor.Middle,
                highlightRect = Pair(
                    first = anchorBoundsInWalletSection,
                    second = if (useThemeRadius) {
                        // Both branches pass a dp number straight to CornerRadius: the theme's
                        // medium spacer value, or a fixed 72.
                        CornerRadius(
                            x = ElectrumTheme.spacers.m.value,
                        )
                    } else CornerRadius(
                        x = 72.dp.value,
                    )
                )
            ),
            TooltipItem(
                description = sumeriaTooltip4,
                textButton = littleGotItButton,
                tooltipPosition = TooltipPosition.BottomMiddle,
                windowOffsets = IntOffset(
                    x = (screenWidthPx).toInt() / 2,
                    y = screenHeightPx.toInt() - (screenHeightPx.toInt() / 6),
                ),
                tooltipAnchor = TooltipAnchor.Middle,
            ),
        ),
    ) {
        // The callback is forwarded unchanged, so the caller sees whatever TooltipComposeList
        // treats as the end of the sequence.
        onTooltipFinished()
    }
}
