/*
 * Turns a mixed list of card-related models into lazy list rows, choosing the composable for each
 * element by its runtime type. When invoked with a LazyListScope, the builder registers one row
 * per element and reads the element by index as the row is composed. Headers, card models, gift
 * card receipts, callouts and CardsEmptyState variants each get their own layout. Card styles take
 * colours, icons or end-line buttons from the item's flags. Clickable rows get a handler built
 * from the shared CardsActivity and, for most types, the item itself.
 */
package com.jalbenex.feature.card.ui.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.jalbenex.core.extension.toElectrumAnnotatedString
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.lydiacard.LydiaCardType
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.recycler.item.ElectrumCalloutViewItem
import com.jalbenex.core.platform.view.recycler.item.HeaderItem
import com.jalbenex.core.util.StringUtil
import com.jalbenex.designsystem.core.asElectrumAnnotatedString
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.organism.callout.compose.ElectrumCallout
import com.jalbenex.designsystem.electrum.organism.callout.compose.ElectrumTextCallout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.card.domain.model.CardsEmptyState
import com.jalbenex.feature.card.impl.R
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.lydiacard.model.PendingPhysicalLydiaCard

/**
 * The activity is handed to every click handler and, for used gift cards, resolves the archived
 * label.
 */
class CardsListItemsBuilder(
    private val list: List<Any>,
    private val activity: CardsActivity,
) : (LazyListScope) -> Unit {
    /**
     * Lets an instance be passed wherever a LazyListScope receiver lambda is expected, such as a
     * lazy column's content block.
     */
    override fun invoke(builder: LazyListScope) = builder.addItems()

    private fun LazyListScope.addItems() {
        // Registers exactly list.size rows. With a null key the lazy list keys rows by position,
        // so inserting or removing an element moves row state to different elements. The content
        // type is the element itself, through CardsListItemKeys, so composition is reused only
        // between rows whose elements are equal. The when below has no else branch, so an element
        // of an unlisted type yields a row that composes nothing.
        items(
            count = list.size,
            key = null,
            contentType = CardsListItemKeys(list),
            itemContent = { index ->
                when (val item = list[index]) {
                    is HeaderItem -> {
                        // Section header with medium horizontal and larger vertical padding;
                        // headerText is resolved as a string resource id and the icon resource is
                        // passed through as is.
                        ElectrumSectionTitle(
                            modifier = Modifier.padding(
                                start = ElectrumTheme.spacers.m,
                                top = ElectrumTheme.spacers.ml,
                                end = ElectrumTheme.spacers.m,
                                bottom = ElectrumTheme.spacers.ml,
                            ),
                            title = stringResource(item.headerText),
                            titleIconRes = item.headerIconRes,
                        )
                    }
                    is PendingPhysicalLydiaCard -> {
                        // A pending physical card shows fixed title and subtitle strings in the
                        // secondary colour; its click handler receives the pending item.
                        ElectrumCardItem(
                            text = stringResource(com.jalbenex.core.R.string.home_cards_lydia_pending_title),
                            trailingText = stringResource(com.jalbenex.core.R.string.home_cards_lydia_pending_sub_title),
                            style = ElectrumCardItemStyle(
                                spacesBackgroundColor = ElectrumTheme.colors.text.secondary,
                            ),
                            onClick = CardsListOnPendingCardClick(activity, item)
                        )
                    }
                    is LydiaCardV2 -> {
                        // The lock icon is computed for every Lydia card but only reaches the
                        // style in the suspended branch, where it is never null.
                        val leadingIconResId = if (item.isSuspended) com.jalbenex.designsystem.R.drawable.ic_locked else null
                        // Lydia card rows show the card name and masked PAN suffix; the style is
                        // picked by the ordered branches below.
                        ElectrumCardItem(
                            text = item.name,
                            subText = item.maskedPanSuffix,
                            style = when {
                                // Branches are tried top to bottom, so suspension wins: a
                                // suspended, unusable physical card shows the lock icon and
                                // secondary colour and no activate button.
                                item.isSuspended -> ElectrumCardItemStyle(
                                    spacesBackgroundColor = ElectrumTheme.colors.text.secondary,
                                    leadingIconResId = leadingIconResId,
                                )
                                // Reached only for cards that are not suspended; a physical card
                                // that is not usable gets a to-activate button.
                                item.type == LydiaCardType.PHYSICAL && !item.isUsable -> {
                                    ElectrumCardItemStyle(
                                        spacesBackgroundColor = ElectrumTheme.colors.text.secondary,
                                        endLineStyle = EndLineStyle.Button(
                                            buttonLabel =  stringResource(com.jalbenex.designsystem.R.string.electrum_card_item_status_to_activate)
                                        )
                                    )
                                }
                                // The renew button needs both renewal eligibility and a
                                // non-ephemeral card, and applies only to cards that are neither
                                // suspended nor unusable physical ones.
                                item.isRenewalEligible && item.isNotEphemeral -> {
                                    ElectrumCardItemStyle(
                                        spacesBackgroundColor = ElectrumTheme.colors.text.secondary,
                                        endLineStyle = EndLineStyle.Button(
                                            buttonLabel =  stringResource(com.jalbenex.designsystem.R.string.electrum_card_item_status_to_renew)
                                        )
                                    )
                                }
                                else -> {
                                    // Every remaining Lydia card, for example an unsuspended
                                    // virtual card that is not eligible for renewal, uses the
                                    // primary colour with no icon or button.
                                    ElectrumCardItemStyle(
                                        spacesBackgroundColor = ElectrumTheme.colors.text.primary,
                                    )
                                }
                            },
                            onClick = CardsListOnLydiaCardClick(activity, item),
                        )
                    }
                    is CreditCard -> {
                        // CreditCard rows show the name and masked ending; only favourites get a
                        // filled star icon, and both variants keep the primary colour.
                        ElectrumCardItem(
                            text = item.name,
                            subText = item.maskedEnding,
                            style = if (item.isFavorite) {
                                ElectrumCardItemStyle(
                                    spacesBackgroundColor = ElectrumTheme.colors.text.primary,
                                    leadingIconResId = com.jalbenex.designsystem.R.drawable.ic_star_fill
                                )
                            } else {
                                ElectrumCardItemStyle(
                                    spacesBackgroundColor = ElectrumTheme.colors.text.primary,
                                )
                            },
                            onClick = CardsListOnCreditCardClick(activity, item),
                        )
                    }
                    is CreditCardV2 -> {
                        // Mirrors the CreditCard branch but reads displayName and isFavourite, and
                        // passes lastFour through StringUtil.maskHalf before display.
                        ElectrumCardItem(
                            text = item.displayName,
                            subText = StringUtil.maskHalf(item.lastFour),
                            style = if (item.isFavourite) {
                                ElectrumCardItemStyle(
                                    spacesBackgroundColor = ElectrumTheme.colors.text.primary,
                                    leadingIconResId = com.jalbenex.designsystem.R.drawable.ic_star_fill
                                )
                            } else {
                                ElectrumCardItemStyle(
                                    spacesBackgroundColor = ElectrumTheme.colors.text.primary,
                                )
                            },
                            onClick = CardsListOnCreditCardV2Click(activity, item),
                        )
                    }
                    is ElectrumCalloutViewItem -> {
                        // Callout row with medium padding on all four sides and no click handler;
                        // item.index is resolved as a string resource id for the description, and
                        // the callout type sets the style.
                        ElectrumTextCallout(
                            modifier = Modifier
                                .padding(
                                    start = ElectrumTheme.spacers.m,
                                    top = ElectrumTheme.spacers.m,
                                    end = ElectrumTheme.spacers.m,
                                    bottom = ElectrumTheme.spacers.m,
                                ),
                            description = stringResource(item.index),
                            style = item.electrumCalloutType
                        )
                    }
                    is GiftCardReceipt -> {
                        // Gift card row where a null store name renders as empty text. A used
                        // receipt shows the archived label, resolved through the activity rather
                        // than stringResource, in the secondary colour; an unused one shows
                        // amountPaid formatted by MappingManager.formatEuro in the primary colour.
                        ElectrumCardItem(
                            text = item.storeName.orEmpty(),
                            trailingText = if (item.isUsed) activity.getString(com.jalbenex.feature.card.impl.R.string.gift_card_archived) else MappingManager.formatEuro(item.amountPaid),
                            style = if (item.isUsed) {
                                ElectrumCardItemStyle(
                                    spacesBackgroundColor = ElectrumTheme.colors.text.secondary,
                                )
                            } else {
                                ElectrumCardItemStyle(
                                    spacesBackgroundColor = ElectrumTheme.colors.text.primary,
                                )
                            },
                            onClick = CardsListOnGiftCardClick(activity, item)
                        )
                    }
                    is CardsEmptyState.External -> {
                        // The external empty state is plain descriptive text with horizontal
                        // padding only and no click handler.
                        Text(
                            text = stringResource(R.string.cards_list_credit_card_empty_state_description),
                            modifier = Modifier.padding(
                                horizontal = ElectrumTheme.spacers.m,
                            ),
                            color = ElectrumTheme.colors.text.secondary,
                            style = ElectrumTheme.typography.body.regular
                        )
                    }
                    is CardsEmptyState.Physical -> {
                        // The physical empty state shows a title with an action button label; its
                        // click handler receives the empty-state item.
                        ElectrumCardItem(
                            text = stringResource(R.string.cards_list_lydia_card_physical_empty_state_title),
                            style = ElectrumCardItemStyle(
                                spacesBackgroundColor = ElectrumTheme.colors.text.primary,
                                endLineStyle = EndLineStyle.Button(buttonLabel = stringResource(R.string.cards_list_lydia_card_physical_empty_state_action_button)),
                            ),
                            onClick = CardsListOnPhysicalEmptyClick(activity, item),
                        )
                    }
                    is CardsEmptyState.Virtual -> {
                        // The virtual empty state has no button, and its click handler gets only
                        // the activity, not the item.
                        ElectrumCardItem(
                            text = stringResource(R.string.cards_list_lydia_card_virtual_empty_state_title),
                            style = ElectrumCardItemStyle(
                                spacesBackgroundColor = ElectrumTheme.colors.text.primary,
                            ),
                            onClick = CardsListOnVirtualEmptyClick(activity)
                        )
                    }
                    is CardsEmptyState.VirtualEphemeral -> {
                        // The ephemeral virtual empty state is a callout with two click targets:
                        // the action button goes through the activity, while the callout's own
                        // click gets the current composition Context. Bottom padding is left out,
                        // unlike the other callout row.
                        ElectrumCallout(
                            modifier = Modifier
                                .padding(
                                    start = ElectrumTheme.spacers.m,
                                    top = ElectrumTheme.spacers.m,
                                    end = ElectrumTheme.spacers.m,
                                ),
                            title = stringResource(R.string.cards_list_lydia_card_virtual_ephemeral_empty_state_callout_title).asElectrumAnnotatedString(),
                            description = buildAnnotatedString {
                                // The trailing space separates the plain sentence from the
                                // underlined part and stays outside the underline.
                                append(stringResource(R.string.cards_list_lydia_card_virtual_ephemeral_empty_state_callout_description) + " ")
                                // Only text appended inside this block is underlined; the whole
                                // string is then converted with toElectrumAnnotatedString for the
                                // callout.
                                withStyle(
                                    style = SpanStyle(
                                        textDecoration = TextDecoration.Underline,
                                    )
                                ) {
                                    append(stringResource(R.string.cards_list_lydia_card_virtual_ephemeral_empty_state_callout_description_clickable))
                                }
                            }.toElectrumAnnotatedString(),
                            type = ElectrumCalloutButtonType.Button(
                                label = stringResource(R.string.cards_list_lydia_card_virtual_ephemeral_empty_state_callout_action_button),
                                onClick = CardsListOnCalloutActionClick(activity)
                            ),
                            onClick = CardsListOnCalloutLinkClick(LocalContext.current)
                        )
                    }
                }
            }
        )
    }
}
