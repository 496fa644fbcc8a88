/*
 * Draws one row of the cards list by matching the runtime type of card. Each branch maps its model
 * onto either a section title or an ElectrumCardItem with a title, a subtitle or trailing text,
 * and a style, and passes onClick through unchanged. A secondary title colour marks entries that
 * are pending, suspended, awaiting activation or renewal, or used. A favourite external card, in
 * either model, gets a filled star icon. The second card model's subtitle is its last four digits
 * passed through StringUtil.maskHalf.
 */
package com.jalbenex.feature.card.ui.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.lydiacard.LydiaCardType
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.recycler.item.HeaderItem
import com.jalbenex.core.util.StringUtil
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.lydiacard.model.PendingPhysicalLydiaCard

/**
 * One entry of the cards list: section headers, Lydia cards, external cards and gift cards, drawn
 * like CardsListItemsBuilder draws them. Entries of other types render nothing.
 */
@Composable
internal fun CardItem(card: Any, onClick: () -> Unit) {
    // The when takes the first matching branch. A value of an unlisted type reaches else and draws
    // nothing, and header rows never use onClick.
    when (card) {
        is HeaderItem -> ElectrumSectionTitle(
            modifier = Modifier.padding(
                start = ElectrumTheme.spacers.m,
                top = ElectrumTheme.spacers.ml,
                end = ElectrumTheme.spacers.m,
                bottom = ElectrumTheme.spacers.ml,
            ),
            title = stringResource(card.headerText),
            icon = card.headerIconRes,
        )

        is PendingPhysicalLydiaCard -> ElectrumCardItem(
            title = stringResource(com.jalbenex.core.R.string.lydia_card_pending_item_title),
            subtitle = stringResource(com.jalbenex.core.R.string.lydia_card_pending_item_description),
            style = ElectrumCardItemStyle(titleColor = ElectrumTheme.colors.text.secondary),
            onClick = onClick,
        )

        is LydiaCardV2 -> ElectrumCardItem(
            title = card.name,
            subtitle = card.maskedPanSuffix,
            style = when {
                // These checks run in order, so a suspended card always gets the lock icon. For
                // example, a suspended physical card that is not usable shows the lock, not the
                // activate button.
                card.isSuspended -> ElectrumCardItemStyle(
                    titleColor = ElectrumTheme.colors.text.secondary,
                    iconResId = com.jalbenex.designsystem.R.drawable.ic_locked,
                )
                // Only physical cards that are not usable get the activate button. A card of
                // another type that is not usable falls through to the renewal check.
                card.type == LydiaCardType.PHYSICAL && !card.isUsable -> ElectrumCardItemStyle(
                    titleColor = ElectrumTheme.colors.text.secondary,
                    endLineStyle = EndLineStyle.Button(
                        text = stringResource(com.jalbenex.designsystem.R.string.electrum_card_item_status_to_activate)
                    ),
                )
                // The renew button needs both renewal eligibility and a non-ephemeral card.
                // Otherwise the card gets the primary title colour with no icon or button.
                card.isRenewalEligible && card.isNotEphemeral -> ElectrumCardItemStyle(
                    titleColor = ElectrumTheme.colors.text.secondary,
                    endLineStyle = EndLineStyle.Button(
                        text = stringResource(com.jalbenex.designsystem.R.string.electrum_card_item_status_to_renew)
                    ),
                )
                else -> ElectrumCardItemStyle(titleColor = ElectrumTheme.colors.text.primary)
            },
            onClick = onClick,
        )

        is CreditCard -> ElectrumCardItem(
            title = card.name,
            subtitle = card.maskedEnding,
            style = ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.text.primary,
                iconResId = if (card.favorite) com.jalbenex.designsystem.R.drawable.ic_star_fill else null,
            ),
            onClick = onClick,
        )

        is CreditCardV2 -> ElectrumCardItem(
            title = card.displayName,
            subtitle = StringUtil.maskHalf(card.lastFour),
            style = ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.text.primary,
                iconResId = if (card.isFavourite) com.jalbenex.designsystem.R.drawable.ic_star_fill else null,
            ),
            onClick = onClick,
        )

        is GiftCardReceipt -> ElectrumCardItem(
            title = card.storeName.orEmpty(),
            trailingText = if (card.isUsed) {
                // A used gift card shows the archived label in place of its amount, and its title
                // turns secondary.
                stringResource(com.jalbenex.feature.card.impl.R.string.gift_card_archived)
            } else {
                // An unused card shows the amount paid, formatted in euros by MappingManager.
                MappingManager.formatEuro(card.amountPaid)
            },
            style = ElectrumCardItemStyle(
                titleColor = if (card.isUsed) ElectrumTheme.colors.text.secondary else ElectrumTheme.colors.text.primary,
            ),
            onClick = onClick,
        )

        else -> Unit
    }
}
