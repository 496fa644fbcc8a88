/*
 * Declares the pricing, dates and status flags around one offer, plus an optional next detail, so
 * details can be chained until next is null.
 */
package com.jalbenex.feature.lydiaoffer.model

import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.lydiaoffer.tracking.OfferType
import org.joda.time.LocalDateTime

interface LydiaOfferDetail {
    val offer: LydiaOffer
    /**
     * The default getter derives the type from offer.mode, so implementers need not override it.
     * For example, LYDIA_BANKING_CARD_BLACK gives SUMERIA_BLACK, and any mode not listed here
     * falls back to FREE.
     */
    val type: OfferType
        get() = when (offer.mode) {
            LydiaOffer.OfferMode.LYDIA_BLUE -> OfferType.BLUE
            LydiaOffer.OfferMode.LYDIA_GREEN -> OfferType.GREEN
            LydiaOffer.OfferMode.LYDIA_BLACK -> OfferType.BLACK
            LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA -> OfferType.SUMERIA_PLUS
            LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK -> OfferType.SUMERIA_BLACK
            LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE -> OfferType.SUMERIA_BUNDLE
            else -> OfferType.FREE
        }
    val createdAt: LocalDateTime
    val startDate: LocalDateTime?
    val endDate: LocalDateTime?
    val isFree: Boolean
    val isTrial: Boolean
    val currency: String
    val price: Float
    val expiryDate: LocalDateTime?
    val title: String
    val discount: Float?
    val isActive: Boolean
    val isEnabled: Boolean
    val isRecurring: Boolean
    val next: LydiaOfferDetail?
}
