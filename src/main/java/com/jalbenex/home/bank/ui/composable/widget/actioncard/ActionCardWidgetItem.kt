/*
 * Draws one home action card by checking the item's concrete subtype and handing it to a matching
 * card composable; any subtype not listed draws nothing. Pending-transfer items go to the shared
 * PendingTransferActionCard and 3DS items go to ThreeDSActionCardWidgetItem, while operation items
 * are mapped onto ElectrumActionCard here. For operation items, the label, arrow icon, card style
 * and close button come from the item's CTA format, background level, picture URL and dismissible
 * flag. Click and dismiss callbacks are either passed straight through or wrapped so the caller
 * gets back the item that was drawn.
 */
package com.jalbenex.home.bank.ui.composable.widget.actioncard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.jalbenex.core.platform.util.braze.models.BackgroundLevel
import com.jalbenex.core.platform.util.braze.models.BrazeCTAFormat
import com.jalbenex.designsystem.core.getApplicationDesign
import com.jalbenex.designsystem.core.domain.model.ApplicationDesign
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.ElectrumActionCard
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelPosition
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelStatus
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardType
import com.jalbenex.feature.pendingtransfer.sharedui.PendingTransferActionCard
import com.jalbenex.home.bank.ui.model.action.ActionCardItem
import com.jalbenex.home.bank.ui.model.action.OperationActionCardItem
import com.jalbenex.home.bank.ui.model.action.PendingTransferActionCardItem
import com.jalbenex.home.bank.ui.model.action.ThreeDSActionCardItem

/**
 * The caller handles click and dismiss, and the modifier goes unchanged to whichever card is
 * drawn.
 */
@Composable
fun ActionCardWidgetItem(
    item: ActionCardItem,
    onActionCardClick: (ActionCardItem) -> Unit,
    onActionCardDismiss: (ActionCardItem) -> Unit,
    modifier: Modifier = Modifier
) {
    when (item) {
        is PendingTransferActionCardItem -> {
            // Delete and click are adapted to the item-typed callbacks by capturing this item.
            PendingTransferActionCard(
                modifier,
                item.pendingTransferActionCardUiState,
                onDelete = { onActionCardDismiss(item) },
                onClick = { onActionCardClick(item) }
            )
        }

        is ThreeDSActionCardItem -> {
            ThreeDSActionCardWidgetItem(
                threeDSActionCardItem = item,
                onActionCardClick = onActionCardClick,
                onActionCardDismiss = onActionCardDismiss,
                modifier = modifier
            )
        }

        is OperationActionCardItem -> {
            // One context resolves the title, the description and the button text.
            val context = LocalContext.current
            val ctaFormat = item.ctaFormat
            val link = when (ctaFormat) {
                // Only BIG_CTA yields a label, built from the reference content card's button text
                // and placed at the bottom as a highlight. A null card, button text or resolved
                // string, or any other format, leaves the card without a label.
                BrazeCTAFormat.BIG_CTA -> item.referenceContentCard?.buttonText?.resolve(context)?.toString()?.let { buttonText ->
                    ElectrumActionCardLabelStatus(
                        labelText = buttonText,
                        labelType = ElectrumLabelType.Highlight,
                        labelPosition = ElectrumActionCardLabelPosition.Bottom
                    )
                }

                else -> null
            }

            val backgroundLevel = item.backgroundLevel

            val actionCardTypeBackgroundLevel = when (backgroundLevel) {
                // NONE and NORMAL share a default style whose shade follows the application
                // design: light under SocialApp, dark otherwise.
                BackgroundLevel.NONE, BackgroundLevel.NORMAL ->
                    if (LocalContext.current.getApplicationDesign() is ApplicationDesign.SocialApp) {
                        ElectrumActionCardType.DefaultLight
                    } else {
                        ElectrumActionCardType.DefaultDark
                    }

                BackgroundLevel.HIGH -> ElectrumActionCardType.High
                BackgroundLevel.HIGHEST -> ElectrumActionCardType.Highest
            }

            // A non-empty picture URL replaces the level style with a picture background, and a
            // null or empty URL falls back to it; for example, pictureUrl "" with HIGH gives High.
            val actionCardType = item.pictureUrl?.let { imageUrl ->
                if (imageUrl.isNotEmpty()) ElectrumActionCardType.BackgroundPicture(picture = imageUrl) else {
                    actionCardTypeBackgroundLevel
                }
            } ?: actionCardTypeBackgroundLevel

            // ARROW shows the icon and no label, while BIG_CTA shows the label and no icon.
            val showArrow = ctaFormat == BrazeCTAFormat.ARROW

            ElectrumActionCard(
                modifier = modifier,
                title = item.title.resolve(context).toString(),
                description = item.description.resolve(context).toString(),
                label = link,
                showIcon = showArrow,
                type = actionCardType,
                onClickListener = { onActionCardClick(item) },
                onCloseClick = if (item.dismissible) {
                    { onActionCardDismiss(item) }
                } else {
                    // Non-dismissible items pass no close handler, so a dismiss is never reported
                    // for them.
                    null
                },
            )
        }

        else -> {
            // no-op
        }
    }
}
