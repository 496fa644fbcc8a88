/*
 * Renders a vertical timeline as a LazyColumn of icon-and-text rows and callouts, with a fading
 * line drawn behind them. ElectrumTimeline first measures a trailing callout, if there is one, so
 * the line's gradient ends before that callout. It then paints the line in drawWithContent before
 * the items and sends each item, by its subtype, to the row or callout composable. The style
 * supplies the line colour, image styling, default callout type and whether the list fills the
 * height or wraps its content. The previews render previewItems in each of four styles.
 */
package com.jalbenex.designsystem.electrum.organism.timeline

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.compose.ElectrumListWithFooterArrangement
import com.jalbenex.designsystem.electrum.organism.callout.compose.ElectrumCallout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Timeline componnet, showing an event timeline with list.
 *
 * @param modifier Modifier to apply to this layout node.
 * @param items List of items to display in the timeline.
 * @param style Styling for the timeline.
 * @param values PaddingValues to apply around the content inside of this timeline
 */
@Composable
public fun ElectrumTimeline(
    modifier: Modifier = Modifier,
    items: List<TimelineItem>,
    style: TimelineStyle = TimelineStyle.Default,
    values: PaddingValues = PaddingValues(0.dp),
) {
    // Only a callout in the final position changes the gradient length and the footer arrangement;
    // a callout anywhere else is treated like any other item.
    val hasCalloutAsLastItem = items.lastOrNull() is TimelineItem.TimelineCalloutItem
    // Height taken by a trailing callout, so that the line fades out before reaching it
    val additionalBottomOffset: Dp = if (hasCalloutAsLastItem) {
        // This cast cannot fail, because hasCalloutAsLastItem has just confirmed the type of the
        // last element.
        val calloutItem = items.last() as TimelineItem.TimelineCalloutItem
        // The extra height grows with the callout's content: with a title and no button it is 2s +
        // m + xs; with both it is 2s + m + xs + s; with neither it is 2s + m.
        ElectrumTheme.spacers.s * 2 + ElectrumTheme.spacers.m +
            (ElectrumTheme.spacers.xs.takeIf { calloutItem.title != null } ?: 0.dp) +
            (ElectrumTheme.spacers.s.takeIf { calloutItem.buttonType != ElectrumCalloutButtonType.None } ?: 0.dp)
    } else 0.dp

    val lineColor = style.backgroundColor()
    // Besides being used under this name, the value serves as a vertical inset at both ends of the
    // line; the painted stroke itself is a fixed 3dp wide.
    val lineWidth = ElectrumTheme.spacers.m

    // The footer arrangement receives 1 only when the list expands and ends with a callout, and
    // receives 0 otherwise.
    LazyColumn(
        modifier = modifier
            .then(
                if (style.expansion == TimelineExpansion.EXPAND) {
                    // In EXPAND mode size.height in the draw block is the full available height,
                    // so the line runs past the items; otherwise it matches the content height.
                    Modifier.fillMaxHeight()
                } else {
                    Modifier.wrapContentHeight()
                },
            )
            .drawWithContent(
                remember<ContentDrawScope.() -> Unit>(values, lineWidth, additionalBottomOffset, lineColor) {
                    {
                        // These values are read inside the lambda, so they are keys of the
                        // surrounding remember; without those keys a padding or colour change
                        // would keep drawing with stale values.
                        val topPadding = values.calculateTopPadding().toPx()
                        val bottomPadding = values.calculateBottomPadding().toPx()
                        val widthPx = lineWidth.toPx()
                        // For example, a 600px tall column with a 40px inset and 20px top and
                        // bottom padding gives 600 - (80 + 40) = 480px of line.
                        val lineHeight = size.height - (2 * widthPx + topPadding + bottomPadding)
                        // The gradient runs from the column's origin, not from the line's top,
                        // down to this y. With the default clamp tiling, everything past
                        // gradientEndY is transparent, so the line has faded out before it reaches
                        // a trailing callout.
                        val gradientEndY = lineHeight - additionalBottomOffset.toPx()

                        // Vertical line behind the items, fading to transparent
                        drawRect(
                            brush = Brush.linearGradient(
                                listOf(lineColor, Color.Transparent),
                                end = Offset(0f, gradientEndY),
                            ),
                            topLeft = Offset(50.dp.toPx(), widthPx + topPadding),
                            size = Size(3.dp.toPx(), lineHeight),
                        )
                        // The rect is painted before drawContent, which keeps the line beneath the
                        // icons and callouts rather than on top of them.
                        drawContent()
                    }
                },
            ),
        contentPadding = values,
        verticalArrangement = ElectrumListWithFooterArrangement(
            if (style.expansion == TimelineExpansion.EXPAND && hasCalloutAsLastItem) 1 else 0,
        ),
    ) {
        // Spacing depends on position. The first item gets no top padding. A classic item gets
        // bottom padding l when it is last and m otherwise. A callout gets bottom padding m unless
        // it is last, where it gets 0.
        itemsIndexed(items) { index, item ->
            when (item) {
                is TimelineItem.TimelineClassicItem -> ElectrumTimelineClassicItem(
                    modifier = Modifier.padding(
                        top = ElectrumTheme.spacers.m.takeIf { index > 0 } ?: 0.dp,
                        bottom = ElectrumTheme.spacers.l.takeIf { index == items.lastIndex }
                            ?: ElectrumTheme.spacers.m,
                    ),
                    item = item,
                    imageStyle = style.imageStyle,
                )
                is TimelineItem.TimelineCalloutItem -> ElectrumTimelineCalloutItem(
                    modifier = Modifier.padding(
                        top = ElectrumTheme.spacers.m.takeIf { index > 0 } ?: 0.dp,
                        bottom = ElectrumTheme.spacers.m.takeIf { index != items.lastIndex } ?: 0.dp,
                    ),
                    item = item,
                    type = style.calloutType,
                )
                else -> Unit
            }
        }
    }
}

/**
 * Lays out a circular tinted icon beside a bold title and a secondary description. The tint and
 * the icon background both come from the item, evaluated against the timeline's image style.
 */
@Composable
private fun ElectrumTimelineClassicItem(
    modifier: Modifier = Modifier,
    item: TimelineItem.TimelineClassicItem,
    imageStyle: TimelineImageStyle,
) {
    // The title and description are resolved through a Context, so they can come from the item's
    // resolution logic rather than a fixed string.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = ElectrumTheme.spacers.xs, end = ElectrumTheme.spacers.xl),
    ) {
        // Background is applied before clip and padding, so the coloured circle fills the whole
        // l-sized box and the 10dp padding shrinks only the drawn icon inside it.
        Image(
            painter = painterResource(item.image),
            contentDescription = null,
            colorFilter = ColorFilter.tint(item.imageTint(imageStyle)),
            modifier = Modifier
                .size(ElectrumTheme.spacers.l)
                .background(item.imageBackgroundColor(imageStyle), CircleShape)
                .clip(CircleShape)
                .padding(10.dp),
        )
        // weight(1f) makes the text column take the width left after the icon, so long text wraps
        // instead of pushing the row beyond the end padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ElectrumTheme.spacers.m)
                .weight(1f),
        ) {
            Text(
                text = item.resolveTitle(context),
                style = ElectrumTheme.typography.big.bold,
                color = ElectrumTheme.colors.text.primary,
            )
            Text(
                text = item.resolveDescription(context),
                color = ElectrumTheme.colors.text.secondary,
                style = ElectrumTheme.typography.body.regular,
            )
        }
    }
}

/**
 * Wraps ElectrumCallout with horizontal m insets. A per-item type overrides the timeline's
 * calloutType. A null additionalTopPadding counts as 0.dp.
 */
@Composable
private fun ElectrumTimelineCalloutItem(
    modifier: Modifier = Modifier,
    item: TimelineItem.TimelineCalloutItem,
    type: ElectrumCalloutType,
) {
    ElectrumCallout(
        modifier = modifier.padding(
            start = ElectrumTheme.spacers.m,
            top = item.additionalTopPadding ?: 0.dp,
            end = ElectrumTheme.spacers.m,
        ),
        description = item.description,
        title = item.title,
        type = item.type ?: type,
        buttonType = item.buttonType,
        actionType = item.actionType,
    )
}

/**
 * Each preview wraps the timeline in ElectrumTheme because the spacers, colours and typography it
 * reads come from that theme.
 */
@Preview
@Composable
fun ElectrumTimelineDefaultPreview() {
    ElectrumTheme {
        ElectrumTimeline(
            items = previewItems(),
            style = TimelineStyle.Default,
        )
    }
}

@Preview
@Composable
fun ElectrumTimelineHighlightPreview() {
    ElectrumTheme {
        ElectrumTimeline(
            items = previewItems(),
            style = TimelineStyle.Highlight,
        )
    }
}

@Preview
@Composable
fun ElectrumTimelineWarningPreview() {
    ElectrumTheme {
        ElectrumTimeline(
            items = previewItems(),
            style = TimelineStyle.Warning,
        )
    }
}

@Preview
@Composable
fun ElectrumTimelineBlackPreview() {
    ElectrumTheme {
        ElectrumTimeline(
            items = previewItems(),
            style = TimelineStyle.Black,
        )
    }
}

/**
 * Builds three classic items with only the first active, followed by a callout that has a button.
 * The trailing callout exercises the shortened-gradient path with the button spacer included.
 */
internal fun previewItems(): List<TimelineItem> {
    return List(3) { index ->
        TimelineItem.TimelineClassicItem(
            image = R.drawable.ic_close,
            title = "Title ${index + 1}",
            description = "Description ${index + 1}",
            isActive = index == 0,
        )
    } + TimelineItem.TimelineCalloutItem(
        description = "L'ornithorynque ne peut être confondu avec aucun autre animal. C'est un petit mammifère – il dépasse rarement 2 kg – vraiment original, à la fourrure courte et dense et au large bec de canard. Son pelage est typique d'une espèce aquatique.",
        buttonType = ElectrumCalloutButtonType.Button(
            title = "Super !",
            onClick = {},
        ),
    )
}
