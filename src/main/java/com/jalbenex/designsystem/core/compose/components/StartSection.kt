/*
 * Draws the leading element of a list row from a StartLineStyle: an emoji or a drawable icon
 * inside a filled circle, or a remote image loaded through Coil and clipped to a circle. Each
 * visible case sits in an outer Box that adds end spacing, while the caller's modifier goes to the
 * inner circle or image, not to that outer Box. A count badge is overlaid at the top-end only for
 * the Number notification style, and the None style emits nothing.
 */
package com.jalbenex.designsystem.core.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.AsyncImage

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.molecules.list.composable.styles.ElectrumNotificationStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Dispatches on the style once per composition; notification styles other than Number, such as
 * Dot, draw no badge here.
 */
@Composable
public fun StartSection(
    modifier: Modifier = Modifier,
    style: StartLineStyle = StartLineStyle.None,
    notificationStyle: ElectrumNotificationStyle = ElectrumNotificationStyle.None,
) {
    // The when is exhaustive over the style's cases, so each branch emits at most one outer Box.
    when (style) {
        is StartLineStyle.Emoji -> Box(
            modifier = Modifier
                .padding(end = ElectrumTheme.spacers.l),
        ) {
            // The caller's modifier comes first in this chain, so any padding it carries sits
            // outside the circular clip and the xl-sized circle.
            Box(
                modifier = modifier
                    .clip(shape = CircleShape)
                    .size(size = ElectrumTheme.spacers.xl)
                    .background(
                        color = ElectrumTheme.colors.background.neutral.z0,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Painted over a disabled emoji with a saturation blend to grey it out
                val backgroundBrush = SolidColor(ElectrumTheme.colors.background.neutral.z0)
                // When enabled the emoji draws untouched, because modifierIf adds the drawing
                // block only for a disabled style.
                Text(
                    text = style.emojiText,
                    modifier = Modifier.modifierIf(!style.isEnabled) {
                        // The glyph is drawn first and the rectangle second so that the blend
                        // applies to the glyph's pixels; reversing the order would leave the emoji
                        // on top in full colour.
                        drawWithContent {
                            drawContent()
                            // With BlendMode.Saturation the rectangle's saturation replaces the
                            // glyph's while the glyph's hue and luminosity are kept.
                            drawRect(brush = backgroundBrush, blendMode = BlendMode.Saturation)
                        }
                    },
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.largeTitle,
                )
            }
            // The badge is a sibling of the circle inside the outer Box, aligned to its top-end
            // corner so it overlaps the circle's edge.
            if (notificationStyle is ElectrumNotificationStyle.Number) {
                NotificationBadge(
                    modifier = Modifier.align(alignment = Alignment.TopEnd),
                    text = notificationStyle.count,
                )
            }
        }

        is StartLineStyle.Icon -> Box(
            modifier = Modifier
                .padding(end = ElectrumTheme.spacers.l),
        ) {
            // A null backgroundColor falls back to the same neutral z0 colour the emoji branch
            // uses.
            Box(
                modifier = modifier
                    .clip(shape = CircleShape)
                    .size(
                        size = ElectrumTheme.spacers
                            .xl,
                    )
                    .background(
                        color = style.backgroundColor
                            ?: ElectrumTheme.colors.background.neutral.z0,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The icon is l-sized and centred inside the xl circle, leaving a ring of
                // background around it.
                Image(
                    painter = painterResource(id = style.iconResId),
                    contentDescription = "",
                    modifier = Modifier.size(size = ElectrumTheme.spacers.l)
                        .align(alignment = Alignment.Center),
                    colorFilter = style.iconColor?.let {
                        // The tint is applied only when iconColor is set; otherwise colorFilter is
                        // null and the drawable keeps its own colours.
                        ColorFilter.tint(color = it)
                    },
                )
            }
            if (notificationStyle is ElectrumNotificationStyle.Number) {
                NotificationBadge(
                    modifier = Modifier.align(alignment = Alignment.TopEnd),
                    text = notificationStyle.count,
                )
            }
        }

        is StartLineStyle.Url -> {
            // Read once into a local so the onError callback and the error painter check the same
            // value.
            val placeholderResId = style.placeholderResId
            // Keyed on the URL, so a new URL resets the flag and gets a fresh load, while the same
            // URL keeps a past failure across recompositions.
            val isError = remember(style.url) { mutableStateOf(false) }
            // Once the flag is true, nothing is emitted: no image, no spacing and no badge.
            if (!isError.value) {
                // This branch uses s end padding, not the l used by the emoji and icon branches.
                Box(
                    modifier = Modifier
                        .padding(end = ElectrumTheme.spacers.s),
                ) {
                    // No loading placeholder is passed, so the circle is empty until the image
                    // arrives; on failure the error painter is shown when a placeholder resource
                    // exists.
                    AsyncImage(
                        model = style.url,
                        contentDescription = null,
                        modifier = modifier
                            .clip(shape = CircleShape)
                            .size(
                                size = ElectrumTheme.spacers
                                    .xl,
                            ),
                        error = placeholderResId?.let { painterResource(id = it) },
                        contentScale = ContentScale.Crop,
                        onError = {
                            // Without a fallback image the whole section is hidden
                            if (placeholderResId == null) {
                                // Writing the state triggers recomposition, which then skips the
                                // whole Box through the check above.
                                isError.value = true
                            }
                        },
                    )
                    // Same overlay as the other branches, so a failed load with no placeholder
                    // also hides the badge.
                    if (notificationStyle is ElectrumNotificationStyle.Number) {
                        NotificationBadge(
                            modifier = Modifier.align(alignment = Alignment.TopEnd),
                            text = notificationStyle.count,
                        )
                    }
                }
            }
        }

        StartLineStyle.None -> {
            // Returning here emits no layout, so this case takes up no space in the row.
            return
        }
    }
}

/**
 * Composable for a preview of the StartSection component.
 */
@Composable
@Preview
private fun StartSectionPreview() {
    // The three samples share one Box without offsets, so they are drawn stacked at the same
    // origin.
    ElectrumTheme {
        Box {
            StartSection(
                modifier = Modifier.padding(start = ElectrumTheme.spacers.ml, bottom = ElectrumTheme.spacers.m),
                style = StartLineStyle.Emoji("😀", isEnabled = true),
                notificationStyle = ElectrumNotificationStyle.Number(
                    count = "10",
                ),
            )

            // The image is fetched over the network, so without a connection this sample shows the
            // placeholder drawable instead.
            StartSection(
                modifier = Modifier.padding(start = ElectrumTheme.spacers.ml, bottom = ElectrumTheme.spacers.m),
                style = StartLineStyle.Url(
                    url = "https://images.example/icon.png",
                    placeholderResId = R.drawable.ic_placeholder,
                ),
                notificationStyle = ElectrumNotificationStyle.Number(
                    count = "10",
                ),
            )

            StartSection(
                modifier = Modifier.padding(start = ElectrumTheme.spacers.ml, bottom = ElectrumTheme.spacers.m),
                style = StartLineStyle.Icon(iconResId = R.drawable.ic_location_sharp),
                notificationStyle = ElectrumNotificationStyle.Number(
                    count = "10",
                ),
            )
        }
    }
}

/**
 * Covers a disabled emoji with no badge, a Url style with Dot, which draws no badge in this
 * component, and an icon with a number badge.
 */
@Composable
@Preview
private fun StartSectionWithNotificationBadgePreview() {
    ElectrumTheme {
        Box {
            StartSection(
                modifier = Modifier.padding(start = ElectrumTheme.spacers.ml, bottom = ElectrumTheme.spacers.m),
                style = StartLineStyle.Emoji("😀", isEnabled = false),
                notificationStyle = ElectrumNotificationStyle.None,
            )

            StartSection(
                modifier = Modifier.padding(start = ElectrumTheme.spacers.ml, bottom = ElectrumTheme.spacers.m),
                style = StartLineStyle.Url(
                    url = "https://images.example/icon.png",
                    placeholderResId = R.drawable.ic_placeholder,
                ),
                notificationStyle = ElectrumNotificationStyle.Dot,
            )

            StartSection(
                modifier = Modifier.padding(start = ElectrumTheme.spacers.ml, bottom = ElectrumTheme.spacers.m),
                style = StartLineStyle.Icon(iconResId = R.drawable.ic_location_sharp),
                notificationStyle = ElectrumNotificationStyle.Number(
                    count = "10",
                ),
            )
        }
    }
}
