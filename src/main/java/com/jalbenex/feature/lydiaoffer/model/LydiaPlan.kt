/*
 * Groups a monthly offer, a yearly offer and an optional student offer for each plan variant, so
 * that a plan can travel as a Parcelable. offerType maps each variant to an OfferType. Note that
 * BankingCardPremium maps to SUMERIA_BLACK.
 */
package com.jalbenex.feature.lydiaoffer.model

import android.os.Parcelable
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.lydiaoffer.tracking.OfferType
import kotlinx.parcelize.Parcelize

/**
 * Because the interface is sealed, the when in offerType needs no else branch. Adding a variant
 * makes that when fail to compile until the new variant is mapped.
 */
sealed interface LydiaPlan : Parcelable {
    val monthlyOffer: LydiaOffer
    val yearlyOffer: LydiaOffer
    val studentOffer: LydiaOffer?
    val offerType: OfferType
        get() = when (this) {
            is Blue -> OfferType.BLUE
            is Green -> OfferType.GREEN
            is Black -> OfferType.BLACK
            is BankingSumeria -> OfferType.SUMERIA_PLUS
            is BankingBundle -> OfferType.SUMERIA_BUNDLE
            is BankingCardPremium -> OfferType.SUMERIA_BLACK
        }

    /**
     * Blue, Green and BankingSumeria take a non-null student offer in their constructors, so it is
     * written to the Parcel and counts in equals.
     */
    @Parcelize
    data class Blue(override val monthlyOffer: LydiaOffer, override val yearlyOffer: LydiaOffer, override val studentOffer: LydiaOffer) : LydiaPlan

    @Parcelize
    data class Green(override val monthlyOffer: LydiaOffer, override val yearlyOffer: LydiaOffer, override val studentOffer: LydiaOffer) : LydiaPlan

    @Parcelize
    data class Black(override val monthlyOffer: LydiaOffer, override val yearlyOffer: LydiaOffer) : LydiaPlan {
        /**
         * This property is declared in the body, so Parcelize does not write it, and equals,
         * hashCode and copy ignore it. A value set here comes back as null after unparcelling or
         * copy.
         */
        override var studentOffer: LydiaOffer? = null
    }

    @Parcelize
    data class BankingSumeria(override val monthlyOffer: LydiaOffer, override val yearlyOffer: LydiaOffer, override val studentOffer: LydiaOffer) : LydiaPlan

    @Parcelize
    data class BankingCardPremium(override val monthlyOffer: LydiaOffer, override val yearlyOffer: LydiaOffer) : LydiaPlan {
        override var studentOffer: LydiaOffer? = null
    }

    @Parcelize
    data class BankingBundle(override val monthlyOffer: LydiaOffer, override val yearlyOffer: LydiaOffer) : LydiaPlan {
        override var studentOffer: LydiaOffer? = null
    }
}
