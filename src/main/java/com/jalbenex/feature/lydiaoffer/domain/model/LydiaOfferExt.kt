/*
 * Turns a LydiaOffer's mode or family flags into the values the UI and tracking need: a string
 * resource for the offer's name, one for its billing period, an OfferType for analytics, and two
 * eligibility checks. The name and period lookups switch on mode directly. The tracking and
 * eligibility checks instead read the family flags (isBlue, isSumeriaBundle and so on), which
 * LydiaOfferImpl derives from the same mode.
 */
package com.jalbenex.feature.lydiaoffer.domain.model

import androidx.annotation.StringRes
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.tracking.OfferType

/**
 * Extension that provides the string resource id for the name of the given offer
 */
@StringRes
fun LydiaOffer.offerName(): Int {
    // There is no else branch, so the when must list every OfferMode: adding a mode fails to
    // compile until it is placed here. Within a family, the monthly, yearly, free and student
    // variants all share one label.
    return when (mode) {
        LydiaOffer.OfferMode.LYDIA_BLUE,
        LydiaOffer.OfferMode.LYDIA_BLUE_FREE,
        LydiaOffer.OfferMode.LYDIA_BLUE_YEARLY,
        LydiaOffer.OfferMode.LYDIA_BLUE_YEARLY_FREE,
        LydiaOffer.OfferMode.LYDIA_BLUE_STUDENT -> R.string.lydia_offer_blue

        LydiaOffer.OfferMode.LYDIA_GREEN,
        LydiaOffer.OfferMode.LYDIA_GREEN_FREE,
        LydiaOffer.OfferMode.LYDIA_GREEN_YEARLY,
        LydiaOffer.OfferMode.LYDIA_GREEN_YEARLY_FREE,
        LydiaOffer.OfferMode.LYDIA_GREEN_STUDENT -> R.string.lydia_offer_green_label

        LydiaOffer.OfferMode.LYDIA_BLACK,
        LydiaOffer.OfferMode.LYDIA_BLACK_FREE,
        LydiaOffer.OfferMode.LYDIA_BLACK_YEARLY,
        LydiaOffer.OfferMode.LYDIA_BLACK_YEARLY_FREE -> R.string.lydia_offer_black

        LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA,
        LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_FREE,
        LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_YEARLY,
        LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_YEARLY_FREE,
        LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_STUDENT -> R.string.mmb_plus_offer_title

        LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK,
        LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_FREE,
        LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_YEARLY,
        LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_YEARLY_FREE -> R.string.card_premium_offer_title

        LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE,
        LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_YEARLY,
        LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_FREE,
        LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_YEARLY_FREE -> R.string.bundle_offer_title

    }
}

/**
 * Extension to convert [LydiaOffer] to [OfferType]
 */
fun LydiaOffer.offerTrackingType(): OfferType {
    // Branches are tried in order and the first true flag wins. Family flags are checked before
    // anything else, so a free mode still gets its family: with LydiaOfferImpl, LYDIA_BLUE_FREE
    // has isBlue true and yields BLUE, not FREE.
    return when {
        isBlue -> OfferType.BLUE
        isGreen -> OfferType.GREEN
        isBlack -> OfferType.BLACK

        isSumeriaPlus -> OfferType.SUMERIA_PLUS
        isBlackCard -> OfferType.SUMERIA_BLACK
        // The fallback below is reached only when all six family flags above are false.
        isSumeriaBundle -> OfferType.SUMERIA_BUNDLE


        else -> OfferType.FREE
    }
}

/**
 * Extension that provide the string res id for the period of the given offer (per month / per year)
 * @return the string res id for the period
 */
@StringRes
fun LydiaOffer.period(): Int {
    // Also exhaustive with no else, so each new mode must be sorted into monthly or yearly. Both
    // resources come from the core module's R, not the feature R used by offerName.
    return when (mode) {
        // Student modes and monthly free modes count as per month; for example,
        // LYDIA_BANKING_SUMERIA_STUDENT gives per_month.
        LydiaOffer.OfferMode.LYDIA_BLUE,
        LydiaOffer.OfferMode.LYDIA_BLUE_FREE,
        LydiaOffer.OfferMode.LYDIA_BLUE_STUDENT,
        LydiaOffer.OfferMode.LYDIA_GREEN,
        LydiaOffer.OfferMode.LYDIA_GREEN_FREE,
        LydiaOffer.OfferMode.LYDIA_GREEN_STUDENT,
        LydiaOffer.OfferMode.LYDIA_BLACK,
        LydiaOffer.OfferMode.LYDIA_BLACK_FREE,
        LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA,
        LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_FREE,
        LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_STUDENT,
        LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK,
        LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_FREE,
        LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE,
        LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_FREE -> com.jalbenex.core.R.string.per_month

        // These twelve modes are exactly those for which LydiaOfferImpl.isYearly returns true, so
        // the period label and isYearly agree.
        LydiaOffer.OfferMode.LYDIA_BLUE_YEARLY,
        LydiaOffer.OfferMode.LYDIA_BLUE_YEARLY_FREE,
        LydiaOffer.OfferMode.LYDIA_GREEN_YEARLY,
        LydiaOffer.OfferMode.LYDIA_GREEN_YEARLY_FREE,
        LydiaOffer.OfferMode.LYDIA_BLACK_YEARLY,
        LydiaOffer.OfferMode.LYDIA_BLACK_YEARLY_FREE,
        LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_YEARLY,
        LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_YEARLY_FREE,
        LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_YEARLY,
        LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_YEARLY_FREE,
        LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_YEARLY,
        LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_YEARLY_FREE -> com.jalbenex.core.R.string.per_year
    }
}

/**
 * A bundle or black offer includes the black card, so its holder gets the black design.
 */
fun LydiaOffer.isEligibleToSumeriaBlackCard(): Boolean = isSumeriaBundle || isBlack || isBlackCard

/**
 * The offers that come with their own card product (bundle, Plus, black card): ending the
 * subscription also ends that card.
 */
val com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail.hasLydiaCardExpiring: Boolean
    get() = offer.isSumeriaBundle || offer.isSumeriaPlus || offer.isBlackCard
