/*
 * Renders one account row as a Compose design-system molecule: a 72dp identity tile, a weighted
 * name and description column, and a trailing status slot. ElectrumAccountLine picks each part by
 * matching the sealed-style identity, description and status arguments, with any unmatched subtype
 * drawing nothing. For a Group status, the private avatar helpers rank members, show at most three
 * overlapping avatars plus a "+n" counter, and wrap each avatar in a shared two-layer circular
 * container. The remaining functions are previews.
 */
package com.jalbenex.designsystem.electrum.molecules.accountline.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineDescriptionType
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineIdentity
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineMember
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineStatus
import com.jalbenex.designsystem.electrum.molecules.label.compose.ElectrumLabel
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelSize
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * The status argument does two jobs: it supplies the name and description text colors, and it
 * chooses the trailing widget, so changing it restyles text as well as the label.
 */
@Composable
fun ElectrumAccountLine(
    modifier: Modifier = Modifier,
    identity: ElectrumAccountLineIdentity,
    accountName: String,
    accountDescriptionType: ElectrumAccountLineDescriptionType,
    status: ElectrumAccountLineStatus = ElectrumAccountLineStatus.Default,
    onActionClick: (() -> Unit)? = null,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .background(ElectrumTheme.colors.background.neutral.z2)
        .padding(
            horizontal = ElectrumTheme.spacers.m,
            vertical = ElectrumTheme.spacers.s,
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Fixed 72dp tile clipped to the xl radius. Emoji and Logo content is centered, while
        // Image fills the whole tile.
        Box(
            modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(ElectrumTheme.radius.xl))
                .background(ElectrumTheme.colors.background.neutral.z0),
        ) {
            // For Image identities, AsyncImage loads imageType.data and crops it to the tile. The
            // Logo drawable is drawn at spacers.xl size.
            when (identity) {
                is ElectrumAccountLineIdentity.Emoji -> Text(
                    text = identity.text,
                    modifier = Modifier.align(Alignment.Center),
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.body.regular,
                )

                is ElectrumAccountLineIdentity.Logo -> Image(
                    painter = painterResource(identity.resourceId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(ElectrumTheme.spacers.xl)
                        .align(Alignment.Center),
                )

                is ElectrumAccountLineIdentity.Image -> AsyncImage(
                    model = identity.imageType.data,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )

                else -> Unit
            }
        }
        // weight(1f) gives this box all the width the tile and trailing box leave free, which
        // pushes the status slot to the row's end. It also bounds the name so the ellipsis can
        // take effect.
        Box(modifier = Modifier
            .wrapContentSize()
            .weight(1f)
            .padding(horizontal = ElectrumTheme.spacers.m),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A long name is cut to a single line with an ellipsis, so the row height depends
                // only on the description.
                Text(
                    text = accountName,
                    color = status.accountNameTextColor,
                    style = ElectrumTheme.typography.big.regular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // Action draws highlighted text whose click calls onActionClick when it is
                // non-null. With a null callback, the click does nothing. Text uses the
                // status-driven description color instead.
                when (accountDescriptionType) {
                    is ElectrumAccountLineDescriptionType.Action -> Text(
                        text = accountDescriptionType.action,
                        modifier = Modifier
                            .padding(vertical = ElectrumTheme.spacers.xs)
                            .clickable(onClick = { onActionClick?.invoke() }),
                        color = ElectrumTheme.colors.text.highlight.action,
                        style = ElectrumTheme.typography.small.regular,
                    )

                    is ElectrumAccountLineDescriptionType.Text -> Text(
                        text = accountDescriptionType.description,
                        modifier = Modifier.padding(vertical = ElectrumTheme.spacers.xs),
                        color = status.accountDescriptionTextColor,
                        style = ElectrumTheme.typography.small.regular,
                    )

                    else -> Unit
                }
            }
        }
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.CenterEnd) {
            // LabelFinalize always shows the fixed finalize string as a Warning label. LabelCreate
            // resolves its own label resource id and shows it as a Highlight label.
            when (status) {
                is ElectrumAccountLineStatus.LabelFinalize -> ElectrumLabel(
                    text = stringResource(R.string.electrum_account_line_status_finalize),
                    size = ElectrumLabelSize.Big,
                    type = ElectrumLabelType.Warning,
                )

                is ElectrumAccountLineStatus.LabelCreate -> ElectrumLabel(
                    text = stringResource(status.label),
                    size = ElectrumLabelSize.Big,
                    type = ElectrumLabelType.Highlight,
                )

                is ElectrumAccountLineStatus.Group -> {
                    // The group is hidden only when it holds exactly one member and that member is
                    // the owner. An empty list passes the size check first, so first() is never
                    // reached and an empty LazyRow is drawn.
                    if (status.members.size != 1 || status.members.first().isOwner.not()) {
                        ElectrumAccountLineAvatarGroup(members = status.members)
                    }
                }

                else -> Unit
            }
        }
    }
}

/**
 * The outer box is filled with the same z2 color as the line background, and the smaller z0 circle
 * sits inside it. Where avatars overlap, the gap between the two sizes shows as a ring in the row
 * color.
 */
@Composable
private fun ElectrumAccountLineAvatarContainer(
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .size(ElectrumTheme.spacers.xxl)
            .clip(ElectrumTheme.radius.xlShape)
            .background(ElectrumTheme.colors.background.neutral.z2),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .size(ElectrumTheme.spacers.xl)
                .clip(ElectrumTheme.radius.xlShape)
                .background(ElectrumTheme.colors.background.neutral.z0),
            contentAlignment = Alignment.Center,
            content = content,
        )
    }
}

/**
 * Shows the "+n" text for members beyond the visible three, in the same container as a real
 * avatar.
 */
@Composable
private fun ElectrumAccountLineAvatarCounter(text: String) {
    ElectrumAccountLineAvatarContainer {
        Text(
            text = text,
            color = ElectrumTheme.colors.background.neutral.z2,
            style = ElectrumTheme.typography.tiny.regular,
        )
    }
}

@Composable
private fun ElectrumAccountLineAvatarGroup(
    members: List<ElectrumAccountLineMember>,
) {
    // Ordre des priorités : propriétaire > avec photo > sans photo
    val rankedMembers = members.sortedWith(
        compareByDescending { member ->
            when {
                // sortedWith is stable, so members with the same rank keep their input order. For
                // example, an owner without a photo, then a member with a photo, then two without
                // photos ranks as 2, 1, 0, 0 and keeps that order.
                member.isOwner -> 2
                // A blank pictureUrl counts as having no photo when ranking.
                !member.pictureUrl.isNullOrBlank() -> 1
                else -> 0
            }
        }
    )
    // With four members, visibleMembers holds the first three ranked ones, and overflowCount is 4
    // − 3 = 1, which renders "+1".
    val visibleMembers = rankedMembers.take(3)
    val overflowCount = rankedMembers.size - visibleMembers.size

    // Negative spacing makes each avatar overlap the previous one by 12dp.
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy((-12).dp),
    ) {
        // The index prefix keeps keys unique even when two members share a fullName, because
        // LazyRow rejects duplicate keys.
        items(
            count = visibleMembers.size,
            key = { index -> "$index:${visibleMembers[index].fullName}" },
        ) { index ->
            val member = visibleMembers[index]
            // Only a null pictureUrl falls back to initials. Any non-null value is handed to
            // AsyncImage as its model.
            when (val url = member.pictureUrl) {
                null -> ElectrumAccountLineAvatarInitials(member.fullName)
                else -> ElectrumAccountLineAvatarImage(url)
            }
        }

        if (overflowCount > 0) {
            item {
                ElectrumAccountLineAvatarCounter(text = "+$overflowCount")
            }
        }
    }
}

@Composable
private fun ElectrumAccountLineAvatarImage(
    url: String,
) {
    ElectrumAccountLineAvatarContainer {
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun ElectrumAccountLineAvatarInitials(
    fullName: String,
) {
    ElectrumAccountLineAvatarContainer {
        // The first choice is the first two uppercase letters anywhere in the name, so "Ana Bel"
        // gives "AB".
        val uppercase = fullName.filter(Char::isUpperCase).take(2)
        when {
            uppercase.length == 2 -> Text(
                text = "${uppercase[0]}${uppercase[1]}",
                color = ElectrumTheme.colors.background.neutral.z2,
                style = ElectrumTheme.typography.tiny.regular,
            )

            // With fewer than two capitals, the first two characters are uppercased, so "ana bel"
            // gives "AN". A name shorter than two characters matches neither branch, and the
            // circle stays empty.
            fullName.length >= 2 -> Text(
                text = "${fullName[0].uppercase()}${fullName[1].uppercase()}",
                color = ElectrumTheme.colors.background.neutral.z2,
                style = ElectrumTheme.typography.tiny.regular,
            )
        }
    }
}

/**
 * Four members with the owner first in rank, so three avatars show followed by a "+1" counter.
 */
@Composable
@Preview
private fun ElectrumAccountLine_Emoji_Amount_Group_Preview() {
    ElectrumTheme {
        ElectrumAccountLine(
            identity = ElectrumAccountLineIdentity.Emoji("🎉"),
            accountName = "Cagnotte vacances",
            accountDescriptionType = ElectrumAccountLineDescriptionType.Text("1 234,56 €"),
            status = ElectrumAccountLineStatus.Group(
                members = listOf(
                    ElectrumAccountLineMember(fullName = "Camille Durand", pictureUrl = null, isOwner = true),
                    ElectrumAccountLineMember(fullName = "Lucas Petit", pictureUrl = "https://cdn.example/avatar.png", isOwner = false),
                    ElectrumAccountLineMember(fullName = "Emma Roux", pictureUrl = null, isOwner = false),
                    ElectrumAccountLineMember(fullName = "Hugo Morel", pictureUrl = null, isOwner = false),
                ),
            ),
        )
    }
}

/**
 * LabelCreate is given the finalize string id, so it shows the same text as the Finalize preview
 * but in the Highlight style.
 */
@Composable
@Preview
private fun ElectrumAccountLine_Emoji_Amount_LabelCreate_Preview() {
    ElectrumTheme {
        ElectrumAccountLine(
            identity = ElectrumAccountLineIdentity.Emoji("🎉"),
            accountName = "Cagnotte vacances",
            accountDescriptionType = ElectrumAccountLineDescriptionType.Text("1 234,56 €"),
            status = ElectrumAccountLineStatus.LabelCreate(R.string.electrum_account_line_status_finalize),
        )
    }
}

/**
 * Shows the fixed finalize text in the Warning label style.
 */
@Composable
@Preview
private fun ElectrumAccountLine_Emoji_Amount_LabelFinalize_Preview() {
    ElectrumTheme {
        ElectrumAccountLine(
            identity = ElectrumAccountLineIdentity.Emoji("🎉"),
            accountName = "Cagnotte vacances",
            accountDescriptionType = ElectrumAccountLineDescriptionType.Text("1 234,56 €"),
            status = ElectrumAccountLineStatus.LabelFinalize,
        )
    }
}

/**
 * Uses a platform drawable as the logo and an Action description with Default status. No
 * onActionClick is passed, so tapping the action text does nothing.
 */
@Composable
@Preview
private fun ElectrumAccountLine_Logo_Action_Default_Preview() {
    ElectrumTheme {
        ElectrumAccountLine(
            identity = ElectrumAccountLineIdentity.Logo(android.R.drawable.ic_menu_gallery),
            accountName = "Compte courant",
            accountDescriptionType = ElectrumAccountLineDescriptionType.Action("Voir le détail"),
        )
    }
}
