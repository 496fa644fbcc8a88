/*
 * Bundles the cards activity's launch options into one Parcelable value, so they can be passed
 * together, for example in an Intent.
 */
package com.jalbenex.feature.card.domain.model

import android.os.Parcelable
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.card.tracking.model.CardListOpenedReason
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so callers pass only what differs. A bare CardsActivityParams()
 * filters to ALL_LCARDS, asks for a card in the result and finishes once a card is linked. All
 * ids, reasons and types stay null, and the other flags stay false.
 */
@Parcelize
data class CardsActivityParams(
    val origin: CardsActivityOrigin? = null,
    val account: ActiveAccount? = null,
    val cardTypeFilter: CardsTypeFilters = CardsTypeFilters.ALL_LCARDS,
    val showCardLinkingOption: Boolean = false,
    val askForCardInResult: Boolean = true,
    val finishOnCardLinked: Boolean = true,
    val cardIdToOpen: String? = null,
    val source: String? = null,
    val reason: String? = null,
    val cardListOpenedReason: CardListOpenedReason? = null,
    val externalCardReason: ExternalCardReason? = null,
    val helpBotPicker: Boolean = false,
    val selectDefaultCard: Boolean = false,
    val openEphemeralCardCreation: Boolean = false,
    val createVCardForType: VirtualCardType? = null,
    val applyTranslationAnimation: Boolean = false,
    val showVirtualCardTypeSelection: Boolean = false,
) : Parcelable
