/*
 * Works out which reduced offer a promo code grants for an offer, and turns it into a price or a
 * wording. The lookup goes through the offer's mode: findReducedOfferFor delegates to
 * findReducedOffer, which compares each reduced offer's priority with the mode's subscriptionId.
 * promoPrice and promoCodeWording both build on that lookup.
 */
package com.jalbenex.feature.lydiaoffer.domain.model

import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.lydiaoffer.model.PromoCode
import com.jalbenex.feature.lydiaoffer.model.ReducedOffer

/**
 * Falls back to the offer's own price when the code is null or grants nothing for this mode, so
 * callers always get a number.
 */
fun LydiaOffer.promoPrice(promoCode: PromoCode?): Float =
    findReducedOfferFor(promoCode)?.price ?: price

fun PromoCode.promoCodeWording(offer: LydiaOffer, condensedWording: Boolean = false): StringOrRes? {
    // Returns null when the code has no reduced offer for this offer's mode, so callers can leave
    // the wording out.
    val reducedOffer = offer.findReducedOfferFor(this) ?: return null
    return offer.reducedOfferWording(
        reducedOffer = reducedOffer,
        condensedWording = condensedWording,
    )
}

/**
 * The first reduced offer whose priority equals this mode's subscriptionId wins. A null code or an
 * empty list yields null.
 */
fun LydiaOffer.OfferMode.findReducedOffer(
    promoCode: PromoCode?,
): ReducedOffer? =
    promoCode?.reducedOffers?.find { it.priority == subscriptionId }

fun LydiaOffer.findReducedOfferFor(
    promoCode: PromoCode?,
): ReducedOffer? =
    mode.findReducedOffer(promoCode)

// The wording depends on the billing period and on the reduced duration; a duration of 0 means no end date.
// condensedWording does not change the result.
fun LydiaOffer.reducedOfferWording(
    reducedOffer: ReducedOffer,
    condensedWording: Boolean = false,
) =
    when {
        // A duration of 1, or a negative one, falls through to the single-period strings. For
        // example, isActive with durationMonths 3 picks the year plural string with price, 3 and
        // rate, while durationMonths 1 reaches the plain year string.
        isActive && reducedOffer.durationMonths > 1 -> styledOrPlain(
            com.jalbenex.feature.lydiaoffer.impl.R.string.subscription_activity_bottom_sheet_promo_code_cgu_year_plural,
            bold = false,
            MappingManager.formatEuro(reducedOffer.price),
            reducedOffer.durationMonths,
            MappingManager.formatEuro(reducedOffer.rate)
        )

        isActive && reducedOffer.durationMonths == 0 -> styledOrPlain(
            com.jalbenex.feature.lydiaoffer.impl.R.string.subscription_activity_bottom_sheet_promo_code_cgu_year_infinite,
            bold = false,
            MappingManager.formatEuro(reducedOffer.price)
        )

        isActive -> styledOrPlain(
            com.jalbenex.feature.lydiaoffer.impl.R.string.subscription_activity_bottom_sheet_promo_code_cgu_year,
            bold = false,
            MappingManager.formatEuro(reducedOffer.price), MappingManager.formatEuro(reducedOffer.rate)
        )

        // Inactive offers use the month strings, with the same split on duration as the year
        // branches above.
        reducedOffer.durationMonths > 1 -> styledOrPlain(
            com.jalbenex.feature.lydiaoffer.impl.R.string.subscription_activity_bottom_sheet_promo_code_cgu_month_plural,
            bold = false,
            MappingManager.formatEuro(reducedOffer.price),
            reducedOffer.durationMonths,
            MappingManager.formatEuro(reducedOffer.rate)
        )

        reducedOffer.durationMonths == 0 -> styledOrPlain(
            com.jalbenex.feature.lydiaoffer.impl.R.string.subscription_activity_bottom_sheet_promo_code_cgu_month_infinite,
            bold = false,
            MappingManager.formatEuro(reducedOffer.price)
        )

        else -> {
            styledOrPlain(
                com.jalbenex.feature.lydiaoffer.impl.R.string.subscription_activity_bottom_sheet_promo_code_cgu_month,
                bold = false,
                MappingManager.formatEuro(reducedOffer.price),
                MappingManager.formatEuro(reducedOffer.rate)
            )
        }
    }
