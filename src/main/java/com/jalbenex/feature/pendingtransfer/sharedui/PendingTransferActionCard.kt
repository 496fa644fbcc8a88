/*
 * Maps a PendingTransferActionCardUIState onto the design system's ElectrumActionCard. The card's
 * light or dark type comes from the application design, and its picture comes from either a URL or
 * a drawable fallback. Taps on the card go to onClick and the close control goes to onDelete. The
 * composable keeps no state of its own, so the caller owns the UI state and both callbacks.
 */
package com.jalbenex.feature.pendingtransfer.sharedui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.core.compose.ElectrumImageType
import com.jalbenex.designsystem.core.getApplicationDesign
import com.jalbenex.designsystem.core.domain.model.ApplicationDesign
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.ElectrumActionCard
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardIdentity
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelStatus
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardType

@Composable
fun PendingTransferActionCard(
    modifier: Modifier = Modifier,
    state: PendingTransferActionCardUIState,
    onDelete: () -> Unit,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // Only the SocialApp design counts as light; every other ApplicationDesign gets the dark card
    // type.
    val isLightDesign = context.getApplicationDesign() is ApplicationDesign.SocialApp
    val type = if (isLightDesign) ElectrumActionCardType.DefaultLight else ElectrumActionCardType.DefaultDark
    // pictureUrl takes priority whenever it is non-null; placeholderDrawable is shown only when it
    // is null.
    val identity = if (state.pictureUrl != null) {
        ElectrumActionCardIdentity.Image(ElectrumImageType.Url(state.pictureUrl))
    } else {
        ElectrumActionCardIdentity.Image(ElectrumImageType.DrawableRes(state.placeholderDrawable))
    }
    ElectrumActionCard(
        modifier = modifier,
        title = state.title,
        description = state.description,
        label = ElectrumActionCardLabelStatus(
            labelText = state.badgeText,
            labelType = state.electrumLabelType,
        ),
        identity = identity,
        type = type,
        onClickListener = onClick,
        onCloseClick = onDelete,
    )
}

@Preview
@Composable
private fun PendingTransferActionCardPreview() {
    // The preview passes a null pictureUrl, so it renders the placeholder drawable branch.
    PendingTransferActionCard(
        state = PendingTransferActionCardUIState(
            badgeText = "badge",
            title = "title",
            description = "description",
            pictureUrl = null,
            placeholderDrawable = com.jalbenex.designsystem.R.drawable.ic_cards,
        ),
        onDelete = {},
        onClick = {}
    )
}
