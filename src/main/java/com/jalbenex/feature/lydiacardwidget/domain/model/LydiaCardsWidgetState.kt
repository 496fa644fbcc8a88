/*
 * Models the card widget's UI state as either Loading or a Loaded snapshot holding everything the
 * widget renders. Because the interface is sealed, consumers can switch over both cases
 * exhaustively.
 */
package com.jalbenex.feature.lydiacardwidget.domain.model

import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.lydiacardwidget.ui.view.model.LCardV2ViewItem
import com.jalbenex.home.sharedui.BankHomeTheme

sealed interface LydiaCardsWidgetState {

    data object Loading : LydiaCardsWidgetState

    /**
     * selectedAccount and design must always be present. The subscription virtual card, offer and
     * theme are nullable and may be missing.
     */
    data class Loaded(
        val physicalAndContactLessLydiaCards: List<LCardV2ViewItem>,
        val showSeeAllOption: Boolean,
        val isVerified: Boolean,
        val contactLessProviders: List<LydiaCardContactlessProvider>,
        val subscriptionVirtualCard: LydiaCardV2?,
        val lydiaOffer: LydiaOffer?,
        val selectedAccount: LydiaAccount,
        val design: Design,
        val skipCardCustomization: Boolean,
        val bankHomeTheme: BankHomeTheme?
    ) : LydiaCardsWidgetState
}
