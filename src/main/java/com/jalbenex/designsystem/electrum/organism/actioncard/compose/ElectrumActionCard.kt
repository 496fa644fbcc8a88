/*
 * Draws a rounded, clickable card whose fill, border and text colours all come from its type. An
 * outer Box stacks three layers in drawing order: an optional background picture, the padded
 * content row, and the close icon pinned to the top end. The row holds an optional identity, a
 * weighted text column and an optional arrow, and a private helper renders the label the same way
 * in either slot.
 */
package com.jalbenex.designsystem.electrum.organism.actioncard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.label.compose.ElectrumLabel
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelSize
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardIdentity
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelPosition
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelStatus
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Action card: an optional identity (emoji or image), a title, a description and an optional status
 * label above or below the text, on the colours of [type] (a BackgroundPicture type draws its
 * picture behind the content). [showIcon] adds the trailing arrow; a non-null [onCloseClick] adds
 * the close cross.
 */
@Composable
fun ElectrumActionCard(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    type: ElectrumActionCardType = ElectrumActionCardType.DefaultDark,
    identity: ElectrumActionCardIdentity = ElectrumActionCardIdentity.None,
    label: ElectrumActionCardLabelStatus? = null,
    showIcon: Boolean = false,
    onCloseClick: (() -> Unit)? = null,
    onClickListener: () -> Unit,
) {
    // One shape serves both clip and border, so the border traces the clipped corners.
    val shape = ElectrumTheme.radius.mShape
    // Modifier order matters here. clip precedes background and clickable, so the fill and the
    // press indication stay inside the rounded shape. The border is a vertical gradient over the
    // type's border colours.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(type.backgroundColor)
            .border(1.dp, Brush.verticalGradient(type.borderColors), shape)
            .clickable(onClick = onClickListener),
    ) {
        (type as? ElectrumActionCardType.BackgroundPicture)?.let {
            // Only a BackgroundPicture type loads its picture. matchParentSize makes it cover the
            // card without changing the Box's measured size, and Crop cuts off whatever overflows.
            AsyncImage(
                model = it.picture,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
        }
        Row(
            modifier = Modifier.padding(ElectrumTheme.spacers.m),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s),
        ) {
            // Any other identity draws nothing. spacedBy adds gaps only between children, so in
            // that case the text column starts right at the row padding.
            when (identity) {
                is ElectrumActionCardIdentity.Emoji -> Text(
                    text = identity.text,
                    style = ElectrumTheme.typography.big.regular,
                )

                is ElectrumActionCardIdentity.Image -> AsyncImage(
                    model = identity.identityImage.data,
                    contentDescription = null,
                    modifier = Modifier
                        .size(ElectrumTheme.spacers.xl)
                        .clip(ElectrumTheme.radius.sShape),
                    contentScale = ContentScale.Crop,
                )

                else -> Unit
            }
            // Weight 1 gives the column all the width left by the identity and the arrow, which
            // keeps the arrow at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            ) {
                // A label renders in exactly one slot: Top puts it above the title and Bottom
                // below the description. A null label renders in neither.
                if (label != null && label.labelPosition == ElectrumActionCardLabelPosition.Top) {
                    ElectrumActionCardLabel(label)
                }
                Text(
                    text = title,
                    color = type.titleColor,
                    style = ElectrumTheme.typography.body.semiBold,
                )
                // A blank description is skipped, so it adds no empty line and no extra spacing
                // under the title.
                if (description.isNotBlank()) {
                    Text(
                        text = description,
                        color = type.descriptionColor,
                        style = ElectrumTheme.typography.small.regular,
                    )
                }
                if (label != null && label.labelPosition == ElectrumActionCardLabelPosition.Bottom) {
                    ElectrumActionCardLabel(label)
                }
            }
            // The arrow uses the type's ctaColor, whereas the close icon uses the title colour.
            if (showIcon) {
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = type.ctaColor,
                )
            }
        }
        // Drawn after the row, the close icon lies on top of the content at the top end. Its own
        // clickable consumes the tap there, so that tap calls onCloseClick and not the card's
        // click.
        if (onCloseClick != null) {
            Icon(
                painter = painterResource(R.drawable.ic_close_size_small),
                contentDescription = null,
                tint = type.titleColor,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(ElectrumTheme.spacers.s)
                    .clickable(onClick = onCloseClick),
            )
        }
    }
}

/**
 * Passes the status's text, emoji and type through with a fixed Small size, so both slots render
 * identical labels.
 */
@Composable
private fun ElectrumActionCardLabel(label: ElectrumActionCardLabelStatus) {
    ElectrumLabel(
        text = label.labelText,
        emoji = label.labelEmoji,
        size = ElectrumLabelSize.Small,
        type = label.labelType,
    )
}
