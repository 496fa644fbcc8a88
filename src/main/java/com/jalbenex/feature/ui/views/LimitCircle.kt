/*
 * Renders a limit as a centered value and subtitle, optionally wrapped in a ring whose arc shows
 * how much of the limit remains. LimitCircleComponent derives colors, heading size, padding and
 * the ring from one LimitViewItem. A reached limit turns the text and the ring to the danger
 * color, and only LimitCircularViewItem instances get the ring and the smaller heading.
 * LimitCircleComponentNotKyc draws the same layout with fixed resource texts and a zero-length
 * progress arc. The previews build Limit models, convert them with toViewItem and render them
 * inside ElectrumTheme.
 */
package com.jalbenex.feature.ui.views

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.atoms.ElectrumFonts
import com.jalbenex.designsystem.electrum.atoms.ElectrumTextStyles
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.limit.impl.R
import com.jalbenex.feature.domain.model.extensions.toViewItem
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.model.MaxType
import com.jalbenex.feature.ui.model.LimitCircularViewItem
import com.jalbenex.feature.ui.model.LimitViewItem

/**
 * Stacks the text column and, for circular items, the canvas in one centered Box, so the text sits
 * inside the ring. The size parameter sets the ring's box and also bounds the subtitle width.
 */
@Composable
fun LimitCircleComponent(
    modifier: Modifier = Modifier,
    item: LimitViewItem,
    size: Dp = 216.dp,
) {
    val value = item.remaining
    val total = item.max
    // Percentage of the maximum still remaining, later turned into the sweep 360 * value100 / 100,
    // so 25 gives a 90 degree arc. The arc therefore shrinks as the limit is used up.
    val value100 = value / total * 100
    // When the limit is reached the track gets the same danger color as the arc, so the whole ring
    // reads as danger whatever the arc length.
    val trackColor = if (item.isLimitReached) {
        ElectrumTheme.colors.text.status.danger
    } else {
        ElectrumTheme.colors.background.neutral.z2
    }
    val foregroundColor: Color = if (item.isLimitReached) {
        ElectrumTheme.colors.text.status.danger
    } else {
        ElectrumTheme.colors.brand.primary
    }
    // Converting 40 pixels to dp and back yields the same pixel width, so the stroke is 40 px on
    // every density. The subtitle width below subtracts this number as dp.
    val strokeWidth = LocalDensity.current.run { 40.toDp().toPx() }
    val myStroke = Stroke(
        width = strokeWidth,
        cap = StrokeCap.Companion.Round,
    )
    val contentAlignment = Alignment.Companion.Center
    // Circular items keep the caller's modifier unchanged; every other item gets horizontal
    // spacer-m padding.
    val componentModifier = if (item is LimitCircularViewItem) modifier else modifier.padding(
        horizontal = ElectrumTheme.spacers.m,
    )
    Box(
        modifier = componentModifier,
        contentAlignment = contentAlignment,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.CenterHorizontally,
        ) {
            // Shows the formatted value in the arc's color, at the 24 heading size inside a ring
            // and at size 32 otherwise.
            Text(
                text = item.formatValue(),
                color = if (item.isLimitReached) {
                    ElectrumTheme.colors.text.status.danger
                } else {
                    ElectrumTheme.colors.brand.primary
                },
                style = TextStyle(
                    fontSize = if (item is LimitCircularViewItem) {
                        ElectrumTextStyles.fontSize24Heading
                    } else ElectrumTextStyles.fontSize32,
                    fontFamily = ElectrumFonts.proximaNovaBold.toFontFamily(),
                ),
            )
            // Width is size minus the stroke figure taken as dp minus spacer m, e.g. 216 - 40 - m
            // dp at the default size. It chains the caller's modifier, so that modifier's settings
            // apply here as well.
            Text(
                text = item.getSubtitle(LocalContext.current),
                modifier = modifier.width(
                    width = size.minus(strokeWidth.dp)
                        .minus(ElectrumTheme.spacers.m),
                ),
                color = ElectrumTheme.colors.text.secondary,
                textAlign = TextAlign.Companion.Center,
                style = ElectrumTheme.typography.small.regular,
            )
        }
        // The canvas is size plus spacer l, then padded by l on each side, so the arc's bounding
        // square is size minus l. The stroke is centered on that path, so half of it spills into
        // the padding.
        if (item is LimitCircularViewItem) {
            // Both arcs use the canvas's shorter side as a square drawn from its top-left corner,
            // so a non-square canvas still yields a circle. The progress arc starts at -90 degrees
            // and runs clockwise for positive sweeps.
            Canvas(
                modifier = modifier
                    .size(size = size + ElectrumTheme.spacers.l)
                    .padding(ElectrumTheme.spacers.l)
                    .align(alignment = contentAlignment),
            ) {
                // Full background ring
                drawArc(
                    color = trackColor,
                    startAngle = 0F,
                    sweepAngle = 360F,
                    useCenter = false,
                    size = Size(this.size.minDimension, this.size.minDimension),
                    style = myStroke,
                )
                // Progress arc, starting from the top
                drawArc(
                    color = foregroundColor,
                    startAngle = -90F,
                    sweepAngle = 360 * value100 / 100f,
                    useCenter = false,
                    size = Size(this.size.minDimension, this.size.minDimension),
                    style = myStroke,
                )
            }
        }
    }
}


/**
 * Always draws the ring, with resource texts in place of a value and subtitle. Its colors never
 * switch to danger, since no item is passed in.
 */
@Composable
fun LimitCircleComponentNotKyc(
    modifier: Modifier = Modifier,
    size: Dp,
) {
    val trackColor =ElectrumTheme.colors.background.neutral.z2

    val foregroundColor: Color = ElectrumTheme.colors.brand.primary


    val strokeWidth = LocalDensity.current.run { 40.toDp().toPx() }
    val myStroke = Stroke(
        width = strokeWidth,
        cap = StrokeCap.Companion.Round,
    )
    val contentAlignment = Alignment.Companion.Center

    // Unlike LimitCircleComponent, the Box takes no modifier; the caller's modifier reaches only
    // the subtitle and the canvas.
    Box(
        contentAlignment = contentAlignment,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.CenterHorizontally,
        ) {
            val typeface = ElectrumFonts.proximaNovaSemibold.toFontFamily()
            Text(
                text = stringResource(id = R.string.profile_item_non_kyc_limit_text),
                color =  ElectrumTheme.colors.brand.primary,
                style = TextStyle(
                    fontSize = ElectrumTheme.typography.headLine1.fontSize,
                    fontFamily = typeface,
                ),
            )

            // The subtext combines the font family of the small regular style with the font size
            // of the big regular style.
            val font = ElectrumTheme.typography.small.regular.fontFamily
            val style = TextStyle(
                fontSize = ElectrumTheme.typography.big.regular.fontSize,
                fontFamily = font
            )
            // Uses the same width formula as the item subtitle: size minus the stroke number as dp
            // minus spacer m.
            Text(
                text = stringResource(id = R.string.profile_item_non_kyc_limit_subtext),
                modifier = modifier.width(
                    width = size.minus(strokeWidth.dp)
                        .minus(ElectrumTheme.spacers.m),
                ),
                color = ElectrumTheme.colors.text.secondary,
                textAlign = TextAlign.Companion.Center,
                style = style,
            )

        }


        // Same canvas geometry as the circular case above; the second arc's sweep works out to 0
        // degrees.
        Canvas(
            modifier = modifier
                .size(size = size + ElectrumTheme.spacers.l)
                .padding(ElectrumTheme.spacers.l)
                .align(alignment = contentAlignment),
        ) {
            // Full background ring
            drawArc(
                color = trackColor,
                startAngle = 0F,
                sweepAngle = 360F,
                useCenter = false,
                size = Size(this.size.minDimension, this.size.minDimension),
                style = myStroke,
            )
            // Empty progress arc
            drawArc(
                color = foregroundColor,
                startAngle = -90F,
                sweepAngle = 360 * 0f / 100f,
                useCenter = false,
                size = Size(this.size.minDimension, this.size.minDimension),
                style = myStroke,
            )
        }

    }
}

@Preview
@Composable
fun LimitCircleComponentNotKycPreview() {
    // Unlike the other previews, this one renders outside ElectrumTheme, with a 150 dp ring.
    LimitCircleComponentNotKyc( size = 150.dp)
}


@Preview
@Composable
fun LimitCircleCountComponentPreview() {
    ElectrumTheme {
        // The previews differ only in limit name, max type and the two leading numbers. Whether
        // the ring appears depends on whether toViewItem returns a LimitCircularViewItem.
        val item = Limit(LimitName.CARD_TOP_UP_SUM, 0f, 10000f, MaxType.SUM, null, 2.5f, null, null, "CARD_TOP_UP_SUM").toViewItem()
        LimitCircleComponent(
            item = item,
        )
    }
}

@Preview
@Composable
fun LimitCircleCountComponentReachedPreview() {
    ElectrumTheme {
        // Named for the reached state; its two leading numbers are both 10000.
        val item = Limit(LimitName.CARD_TOP_UP_SUM, 10000f, 10000f, MaxType.SUM, null, 2.5f, null, null, "CARD_TOP_UP_SUM").toViewItem()
        LimitCircleComponent(
            item = item,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun LimitCircleComponentWidget() {
    ElectrumTheme {
        // Uses the COUNT max type with 5000 and 10000 as the leading numbers, and showBackground
        // draws a plain background behind it.
        val item = Limit(LimitName.CARD_TOP_UP_COUNT, 5000f, 10000f, MaxType.COUNT, null, 2.5f, null, null, "CARD_TOP_UP_COUNT").toViewItem()
        LimitCircleComponent(
            item = item
        )
    }
}
