/*
 * Maps a possibly null offer to one tracking tier.
 */
package com.jalbenex.feature.tracking.model

import com.jalbenex.core.models.lydiaoffer.LydiaOffer

enum class LydiaOfferType(val value: String) {
    BLACK("black"),
    GREEN("green"),
    BLUE("blue"),
    FREE("free");

    companion object {
        fun fromOffer(offer: LydiaOffer?): LydiaOfferType {
            // Blue is checked before black and green, so an offer with several flags set becomes
            // BLUE, while a null offer or one with no flags becomes FREE.
            return when {
                offer?.isBlue == true -> BLUE
                offer?.isBlack == true -> BLACK
                offer?.isGreen == true -> GREEN
                else -> FREE
            }
        }
    }
}
