/*
 * Enumerates the feature kinds that the pay wall types refer to.
 */
package com.jalbenex.feature.paywall

enum class PayWallFeature {
    CASHBACK,
    CREDIT,
    INVEST,
    CPS,
    GIFT_CARD,
    SUB_ACCOUNT,
    SCRATCH,
    PFM,
    SOUVENIR_PICTURE,
    PAYMENT_PROOF
}
