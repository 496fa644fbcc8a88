/*
 * Draws a full-width, single-line tappable label inside a bank home widget container, with an
 * optional circular count badge over its top end corner. The button and the badge are moved with
 * graphicsLayer translations that share one pixel offset, so they shift on screen without changing
 * the measured layout. The preview shows a badged state and a disabled state with no badge.
 */
package com.jalbenex.home.bank.ui.composable.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.debounceRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R
import com.jalbenex.home.shared_ui.BankHomeWidgetContainer

/**
 * Only the label text inside the container handles taps; the badge has no click handler, and
 * enabled gates the click without changing any colours.
 */
@Composable
fun BankHomeActionButton(
    modifier: Modifier = Modifier,
    text: String,
    count: Int,
    enabled: Boolean = true,
    shape: RoundedCornerShape = ElectrumTheme.radius.mShape,
    onButtonClick: () -> Unit
) {

    val countBackgroundColor = ElectrumTheme.colors.background.neutral.z0
    val padding = ElectrumTheme.spacers.m
    val countPadding = ElectrumTheme.spacers.sm
    // graphicsLayer translations are in pixels, so the dp spacer is converted through density
    // first; for example, a 16dp spacer at density 2 gives 32px and an 8px offset.
    val density = LocalDensity.current
    // A quarter of the badge size, used to shift the badge over the button's top end corner
    val elevationOffset = density.run { countPadding.toPx() / 4 }

    // The top padding keeps room above the container for the badge, and the upward shift below
    // changes only drawing, so that space stays in the layout.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = padding)
            .graphicsLayer {
                translationY = -elevationOffset
            }
    ) {

        BankHomeWidgetContainer(
            shape = shape
        ) {
            Text(
                text = text,
                style = ElectrumTheme.typography.small.regular.copy(
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier
                    .debounceRippleClickable(isEnabled = enabled) {
                        onButtonClick()
                    }
                    .padding(vertical = ElectrumTheme.spacers.xs)
                    .padding(horizontal = ElectrumTheme.spacers.xs)
                    .fillMaxWidth(),
                color = ElectrumTheme.colors.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // A count of zero or less hides the badge.
        if (count > 0) {
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        translationY = -elevationOffset
                        translationX = elevationOffset
                    }
                    .align(Alignment.TopEnd)
                    .sizeIn(minWidth = countPadding, minHeight = countPadding)
                    .clip(CircleShape)
                    .drawWithContent {
                        drawRect(countBackgroundColor)
                        drawContent()
                    }
                    .border(1.dp, ElectrumTheme.colors.background.neutral.z2.copy(alpha = 0.1f), CircleShape)
            ) {
                Text(
                    text = count.toString(),
                    modifier = Modifier
                        .padding(horizontal = ElectrumTheme.spacers.xs)
                        .align(Alignment.Center)
                        .wrapContentSize(),
                    color = ElectrumTheme.colors.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ElectrumTheme.typography.tiny.regular
                )
            }
        }

    }
}

@Preview
@Composable
private fun BankHomeActionButtonPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
    ) {
        BankHomeActionButton(
            text = stringResource(id = R.string.home_button_open_help_center),
            count = 2,
            onButtonClick = {}
        )

        BankHomeActionButton(
            text = stringResource(id = R.string.home_budget_center_widget_title),
            count = 0,
            enabled = false,
            onButtonClick = {}
        )
    }
}
