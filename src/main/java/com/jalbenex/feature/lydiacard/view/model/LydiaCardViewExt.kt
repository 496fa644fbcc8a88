/*
 * Picks the drawable shown for a card on the card detail screen from its design and its physical
 * and wallet flags. The design selects a branch, and inside most branches the first true flag
 * wins, in this order: physical, Apple Pay, Samsung Pay, then Google Pay or created contactless,
 * with a fallback image last. Images come from two resource classes, the shared R and the
 * feature's own, imported as ImplR.
 */
package com.jalbenex.feature.lydiacard.view.model

import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.monolith.R
import com.jalbenex.feature.lydiacard.impl.R as ImplR

/**
 * The order of checks decides ties: a GREEN card that is not physical but has both Apple Pay and
 * Samsung Pay enabled gets ic_contactless_apple_pay_green. A physical card always gets its
 * physical image, whatever wallets are enabled.
 */
internal fun LydiaCardV2.lydiaCardDrawableForCardDetail(): Int = when (design) {
    Design.GREEN -> when {
        isPhysical -> R.drawable.ic_pcard_green
        isApplePayEnabled -> ImplR.drawable.ic_contactless_apple_pay_green
        isSamsungPayEnabled -> ImplR.drawable.ic_contactless_samsung_pay_green
        // createdContactless alone is enough to select the Google Pay image, even when
        // isGooglePayEnabled is false.
        isGooglePayEnabled || createdContactless -> ImplR.drawable.ic_contactless_google_pay_green
        else -> R.drawable.ic_vcard_black
    }

    Design.BLACK -> when {
        isPhysical -> R.drawable.ic_pcard_black
        isApplePayEnabled -> ImplR.drawable.ic_contactless_apple_pay_black
        isSamsungPayEnabled -> ImplR.drawable.ic_contactless_samsung_pay_black
        isGooglePayEnabled || createdContactless -> ImplR.drawable.ic_contactless_google_pay_black
        else -> R.drawable.ic_vcard_black
    }

    // This branch has no Apple Pay case, so a non-physical card with only Apple Pay enabled falls
    // through to the else image.
    Design.SUMERIA_BLACK -> when {
        isPhysical -> R.drawable.horizontal_sumeria_black_card
        isSamsungPayEnabled -> ImplR.drawable.samsung_pay_premium
        isGooglePayEnabled || createdContactless -> ImplR.drawable.g_pay_premium
        else -> R.drawable.horizontal_sumeria_black_card
    }

    Design.PARIS2024 -> when {
        isPhysical -> R.drawable.horizontal_paris24_card
        isApplePayEnabled -> ImplR.drawable.ic_contactless_apple_pay_paris_2024
        isSamsungPayEnabled -> ImplR.drawable.ic_contactless_samsung_pay_paris_2024
        isGooglePayEnabled || createdContactless -> ImplR.drawable.ic_contactless_google_pay_paris_2024
        else -> R.drawable.ic_pcard_jo_2024
    }

    Design.BLUE -> when {
        isPhysical -> R.drawable.ic_pcard_blue
        isApplePayEnabled -> ImplR.drawable.ic_contactless_apple_pay_blue
        isSamsungPayEnabled -> ImplR.drawable.ic_contactless_samsung_pay_blue
        isGooglePayEnabled || createdContactless -> ImplR.drawable.ic_contactless_google_pay_blue
        else -> R.drawable.ic_vcard_black
    }

    // Both duo designs return a fixed image and ignore every flag.
    Design.DUO_LEFT -> R.drawable.ic_pcard_duo_left
    Design.DUO_RIGHT -> R.drawable.ic_pcard_duo_right

    else -> when {
        // Any other design uses the standard Sumeria images, while its fallback is the black
        // Sumeria card image.
        isPhysical -> R.drawable.horizontal_sumeria_classic_card
        isSamsungPayEnabled -> ImplR.drawable.samsung_pay_standard
        isGooglePayEnabled || createdContactless -> ImplR.drawable.g_pay_standard
        else -> R.drawable.horizontal_sumeria_black_card
    }
}
