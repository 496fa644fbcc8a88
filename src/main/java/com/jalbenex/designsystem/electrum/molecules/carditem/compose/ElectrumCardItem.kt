/*
 * Renders a themed list row with a title, an optional subtitle, an optional icon badge and an
 * optional second line, framed by start and end sections taken from the style object, plus a
 * loading placeholder with a similar layout. ElectrumCardItem reads spacing, colors and typography
 * from ElectrumTheme, and it reads per-item title color, icon and section styles from
 * ElectrumCardItemStyle. Taps on the row and on the end section both go to the same optional
 * onClick callback. When requested, the divider is emitted after the row rather than inside it.
 * The preview functions show several style combinations and a five-row shimmer list.
 */
package com.jalbenex.designsystem.electrum.molecules.carditem.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.compose.components.EndSection
import com.jalbenex.designsystem.core.compose.components.StartSection
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.core.shimmer
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * A composable function that represents a card item with a title, optional subtitle, and customizable style.
 *
 * @param modifier The modifier for the card item's layout.
 * @param title The title of the card item.
 * @param subtitle The optional subtitle of the card item.
 * @param style The style of the card item, which determines its colors.
 * @param trailingText The optional text displayed below the title of the card item.
 * @param onClick The optional callback function to be invoked when the card item is clicked.
 * @param showDivider Boolean to show the divider under card item
 * @param cardPadding Boolean to apply the horizontal padding of the card item
 */
@Composable
fun ElectrumCardItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    style: ElectrumCardItemStyle,
    trailingText: String? = null,
    onClick: (() -> Unit)? = null,
    showDivider: Boolean = false,
    cardPadding : Boolean = true
) {
    // Vertical padding always applies, and horizontal padding only when cardPadding is true. The
    // click handler comes after the padding, so it covers only the inner area. It is attached even
    // when onClick is null, in which case the safe call does nothing.
    Row(
        modifier = modifier
            .padding(vertical = ElectrumTheme.spacers.s)
            .modifierIf(cardPadding){
                // composed lets this modifier block read ElectrumTheme.spacers from the
                // composition when the modifier is materialized.
                composed {
                    padding(horizontal = ElectrumTheme.spacers.m)
                }
            }
            .noRippleClickable { onClick?.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The start section is fully driven by the style, for example StartLineStyle.Icon with a
        // drawable in the second preview.
        StartSection(style = style.startLineStyle)
        // weight(1f) gives this column all the width left after the start and end sections, which
        // keeps the end section pinned to the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xxs),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            ) {
                // With fill set to false, the title takes only its own width, up to whatever space
                // is left. A Row measures unweighted siblings first, so a long title is cut to one
                // ellipsized line while the subtitle and badge keep their full size.
                Text(
                    modifier = Modifier.weight(1f, false),
                    text = title,
                    color = style.titleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1, 
                    style = ElectrumTheme.typography.body.regular,
                )
                // The subtitle has no weight, so it is never shrunk and always shows in full
                // beside the title.
                subtitle?.let {
                    Text(
                        text = subtitle,
                        color = ElectrumTheme.colors.text.secondary,
                        style = ElectrumTheme.typography.body.regular,
                    )
                }

                // The badge appears only when the style supplies iconResId. It is an l-sized
                // rounded box holding an s-sized icon. Its null contentDescription makes it purely
                // decorative for accessibility.
                style.iconResId?.let {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .size(ElectrumTheme.spacers.l)
                            .clip(RoundedCornerShape(10.dp))
                            .background(ElectrumTheme.colors.background.highlight.z0)
                    ) {
                        Icon(
                            modifier = Modifier.size(ElectrumTheme.spacers.s),
                            painter = painterResource(
                                id = it
                            ),
                            contentDescription = null,
                        )
                    }
                }
            }

            // This optional second line sits under the title row, spaced by xxs, in the larger
            // typography.
            trailingText?.let {
                Text(
                    text = it,
                    color = ElectrumTheme.colors.text.secondary,
                    style = ElectrumTheme.typography.big.regular,
                )
            }
        }

        // The end section receives the same onClick as the row, so both targets trigger one
        // action.
        EndSection(style = style.endLineStyle) { onClick?.invoke() }
    }
    // The divider is a sibling of the Row, so the caller's layout places it (below the row inside
    // a Column). It sits outside the row's padding and click area.
    if (showDivider) {
        divider()
    }
}

/**
 * Preview of combinations: an end-line button with a trailing line, a start icon without
 * horizontal padding, plain rows, and one row with a divider.
 */
@Preview
@Composable
fun ElectrumCardItemPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ElectrumCardItem(
            title = "Carte Sumeria secondaire",
            subtitle = "\u2022\u202212",
            style = ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.text.primary,
                endLineStyle = EndLineStyle.Button("Button")
            ),
            trailingText = "Momo L-Account (77€)",
        )

        ElectrumCardItem(
            title = "Carte Sumeria secondaire",
            subtitle = "\u2022\u202212",
            style = ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.text.primary,
                startLineStyle = StartLineStyle.Icon(R.drawable.ic_black_check)
            ),
            cardPadding = false
        )

        ElectrumCardItem(
            title = "Carte Sumeria secondaire",
            subtitle = "\u2022\u202212",
            style = ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.text.primary,
            ),
            trailingText = "Momo L-Account (77€)",
        )

        ElectrumCardItem(
            title = "Carte Sumeria secondaire",
            subtitle = "\u2022\u202212",
            style = ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.text.primary,
            ),
            trailingText = "Momo L-Account (77€)",
            showDivider = true
        )

        ElectrumCardItem(
            title = "Carte Sumeria secondaire",
            subtitle = "\u2022\u202212",
            style = ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.text.primary,
            ),
            trailingText = "Momo L-Account (77€)",
        )

    }
}

/**
 * A composable function that represents a shimmering placeholder of a card item.
 */
@Composable
fun ElectrumCardItemShimmer() {
    // The placeholder uses m vertical padding instead of the real item's s, and it always uses m
    // horizontal padding. The shimmer wraps the whole row, so every block animates together on a
    // 500 ms cycle.
    Row(
        modifier = Modifier
            .padding(vertical = ElectrumTheme.spacers.m)
            .padding(
                start = ElectrumTheme.spacers.m,
                end = ElectrumTheme.spacers.m,
            )
            .shimmer(durationMillis = 500),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This weighted column mirrors the real text column so the trailing square stays at the
        // right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xxs),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            ) {
                // A 100 by 16 dp bar stands in for the title.
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .height(16.dp)
                        .background(ElectrumTheme.colors.background.neutral.z1),
                )
                // A 50 by 16 dp bar stands in for the subtitle, spaced by xs like the real row.
                Box(
                    modifier = Modifier
                        .width(50.dp)
                        .height(16.dp)
                        .background(ElectrumTheme.colors.background.neutral.z1),
                )
            }
        }

        // A 24 dp square stands in for the end section.
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(ElectrumTheme.colors.background.neutral.z1),
        )
    }

}

@Preview
@Composable
fun ElectrumCardItemShimmerPreview() {
    // A lazy list with five placeholder rows shows how the shimmer looks when repeated, as on a
    // loading screen.
    LazyColumn() {
        items(5) {
            ElectrumCardItemShimmer()
        }
    }
}
