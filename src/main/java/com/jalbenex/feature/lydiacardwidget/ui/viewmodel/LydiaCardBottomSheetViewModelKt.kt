/*
 * Turns an ordered card list into view items and decides the wallet buttons for each card. The
 * first card already in a digital wallet gets redirect buttons, and the first physical card not
 * yet walleted gets add-to-wallet buttons. The first wallet-only card gets an order-physical
 * button when no physical card is unsuspended. Three positional markers are computed before the
 * loop, which compares each card's index or identity with them. After the cards, one pending
 * placeholder is appended per pending physical card.
 */
package com.jalbenex.feature.lydiacardwidget.ui.viewmodel

import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.feature.lydiacardwidget.ui.view.model.AddToWalletButton
import com.jalbenex.feature.lydiacardwidget.ui.view.model.LCardV2ViewItem
import com.jalbenex.feature.lydiacardwidget.ui.view.model.RedirectButtonWallet

fun buildCardItems(
    lydiaCards: List<LydiaCardV2>,
    contactLessProviders: List<LydiaCardContactlessProvider>,
    numberOfPendingCards: Int,
): List<LCardV2ViewItem> {
    // The value is -1 when no card matches, so no index equals it and no add-to-wallet buttons
    // appear.
    val firstCardPhysicalAndNotDigitalized =
        lydiaCards.indexOfFirst { !it.isDigitallyWalleted && it.isPhysical }

    // This is matched by == in the loop, so equality, not position, selects which card gets
    // redirect buttons.
    val firstCardDigitallyWalleted =
        lydiaCards.firstOrNull { it.isDigitallyWalleted }

    val firstCardDigitallyWalletedAndNotPhysical =
        lydiaCards.indexOfFirst { it.isDigitallyWalleted && !it.isPhysical }

    // Suspended physical cards are ignored here. If the only physical card is suspended, the
    // order-physical button can still show.
    val anyPhysicalCardNotSuspend = lydiaCards.any { it.isPhysical && it.state != State.SUSPENDED }

    return buildList {
        lydiaCards.forEachIndexed { index, lCardV2 ->
            val redirectButtonsWallet = mutableListOf<RedirectButtonWallet>().apply {
                // Each redirect button needs three things: the card's own provider flag, the card
                // being the first walleted one, and the provider being available.
                if (lCardV2.isGooglePayEnabled &&
                    firstCardDigitallyWalleted == lCardV2 &&
                    contactLessProviders.contains(LydiaCardContactlessProvider.GooglePay)
                ) add(RedirectButtonWallet.GooglePay)

                if (lCardV2.isSamsungPayEnabled &&
                    firstCardDigitallyWalleted == lCardV2 &&
                    contactLessProviders.contains(LydiaCardContactlessProvider.SamsungPay)
                ) add(RedirectButtonWallet.SamsungPay)
            }

            val addToWalletButtons = mutableListOf<AddToWalletButton>().apply {
                // This checks the whole list, including cards before this one. Example: a walleted
                // virtual card of design X at index 0 suppresses add buttons on a non-walleted
                // physical card of design X at index 1.
                val alreadyWalletedCardWithSameDesign =
                    lydiaCards.any { it.isDigitallyWalleted && it.design == lCardV2.design }

                if (firstCardPhysicalAndNotDigitalized == index && !alreadyWalletedCardWithSameDesign) {
                    if (contactLessProviders.contains(LydiaCardContactlessProvider.GooglePay))
                        add(AddToWalletButton.GooglePay)
                    if (contactLessProviders.contains(LydiaCardContactlessProvider.SamsungPay))
                        add(AddToWalletButton.SamsungPay)
                }
            }
            add(
                LCardV2ViewItem.LydiaCardV2ViewItem.create(
                    lydiaCardV2 = lCardV2,
                    redirectButtonWallet = redirectButtonsWallet,
                    addToWalletButton = addToWalletButtons,
                    showButtonOrderPhysicalCard = firstCardDigitallyWalletedAndNotPhysical == index &&
                            !anyPhysicalCardNotSuspend
                )
            )
        }

        // A count of zero or less adds no placeholders.
        repeat(numberOfPendingCards) {
            add(LCardV2ViewItem.PendingPhysicalCardViewItem)
        }
    }
}
