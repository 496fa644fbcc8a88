/*
 * Represents the card widget's offer as either Loading or Loaded. Both carry the wallet design and
 * initials flag, and Loaded adds the payment source, initials, physical-card status and card
 * designs.
 */
package com.jalbenex.feature.lydiacardwidget.domain.model

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacardwidget.ui.view.component.model.LydiaCardWidgetDesignType
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign

/**
 * Subclasses call OfferState() with no arguments, so these defaults fill the base constructor
 * while reads go to each subclass's overriding values.
 */
sealed class OfferState(
    open val walletDesign: LydiaCardWidgetWalletDesign = LydiaCardWidgetWalletDesign.Design1,
    open val showInitials: Boolean = false,
) {
    data class Loading(
        override val walletDesign: LydiaCardWidgetWalletDesign,
        override val showInitials: Boolean,
    ) : OfferState()

    data class Loaded(
        val selectedPaymentSourceInfo: SelectedPaymentSourceInfo?,
        val initials: String,
        val hasPhysicalCard: Boolean?,
        override val walletDesign: LydiaCardWidgetWalletDesign,
        override val showInitials: Boolean,
        val lydiaCardWidgetCardDesigns: List<LydiaCardWidgetCardDesign>,
    ) : OfferState() {
        /**
         * The card defaults to null, so an entry can carry a design type without a card.
         */
        data class LydiaCardWidgetCardDesign(
            val card: LydiaCardV2? = null,
            val designType: LydiaCardWidgetDesignType,
        )

        data class SelectedPaymentSourceInfo(
            val emitterType: String,
            val emitterId: String,
        )
    }
}
