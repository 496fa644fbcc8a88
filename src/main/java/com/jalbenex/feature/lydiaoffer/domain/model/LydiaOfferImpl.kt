/*
 * LydiaOfferImpl is the Parcelable LydiaOffer backed only by an offer mode and a price; every
 * flag, the card design and the tracking family are derived from the mode. The companion builds
 * instances from a database entity, a network DTO or a bare mode with its default price.
 * toLydiaOfferDO writes the mode's subscriptionId and the price back into an entity. The six
 * family getters (blue, green, black, Sumeria Plus, black card, bundle) each match a separate
 * group of modes, and the extension functions in LydiaOfferExt rely on them.
 */
package com.jalbenex.feature.lydiaoffer.domain.model

import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.database.features.lydiaoffer.entity.LydiaOfferDO
import com.jalbenex.feature.lydiaoffer.data.network.dto.LydiaOffersDto
import kotlinx.parcelize.Parcelize

/**
 * As a data class, equals, hashCode, copy and the parcel cover only offerMode and price; the flag
 * fields declared in the body are recomputed from offerMode whenever an instance is built.
 */
@Parcelize
data class LydiaOfferImpl(val offerMode: LydiaOffer.OfferMode, override val price: Float) :
    LydiaOffer {
    companion object {
        /**
         * converts a [LydiaOfferDO] into a [LydiaOfferImpl] (use the offer mode + price)
         * @return the created offer
         */
        fun fromEntity(lydiaOfferDO: LydiaOfferDO): LydiaOfferImpl {
            // The mode comes from the stored subscriptionId, and the price is taken from the
            // entity as is rather than from the mode's default.
            return LydiaOfferImpl(
                offerMode = LydiaOffer.OfferMode.fromSubscriptionId(lydiaOfferDO.subscriptionId),
                price = lydiaOfferDO.price
            )
        }

        /**
         * converts a [LydiaOffersDto.LydiaOfferDto] into a [LydiaOfferImpl] (use the offer mode + price)
         * @return the created offer
         */
        fun fromDto(lydiaOfferDto: LydiaOffersDto.LydiaOfferDto): LydiaOfferImpl {
            // Same mapping as fromEntity, but the subscription id is read from the DTO's id field.
            return LydiaOfferImpl(
                offerMode = LydiaOffer.OfferMode.fromSubscriptionId(lydiaOfferDto.id),
                price = lydiaOfferDto.price
            )
        }

        /**
         * Method to help create an offer from mode, with the mode's default price
         * @param mode the lydia offer mode
         */
        @JvmStatic
        fun fromMode(mode: LydiaOffer.OfferMode): LydiaOfferImpl {
            // The price is the mode's defaultPrice, so offers built here carry no price taken from
            // an entity or a DTO.
            return LydiaOfferImpl(
                offerMode = mode,
                price = mode.defaultPrice
            )
        }
    }

    override val mode: LydiaOffer.OfferMode get() = offerMode
    override val design: Design get() = cardDesign
    override val isActive: Boolean get() = isYearly
    /**
     * True for the three banking families (Sumeria Plus, black card, bundle) and false for blue,
     * green and black.
     */
    override val isBanking: Boolean get() = isSumeriaPlus || isBlackCard || isSumeriaBundle
    override val isPromoted: Boolean get() = isSumeriaOrBundle
    /**
     * Only these three modes are student offers; the black, black card and bundle families have no
     * student mode in the name or period lookups either.
     */
    override val isStudent: Boolean
        get() = offerMode == LydiaOffer.OfferMode.LYDIA_BLUE_STUDENT ||
            offerMode == LydiaOffer.OfferMode.LYDIA_GREEN_STUDENT ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_STUDENT

    // Annual plans
    private val blueYearly = isYearly && isBlue
    private val greenYearly = isYearly && isGreen
    private val blackYearly = isYearly && isBlack

    // Monthly plans
    private val blueMonthly = isMonthly && isBlue
    private val blackMonthly = isMonthly && isBlack

    // Offer flags
    val isBlueOrBlack: Boolean = isBlue || isBlack
    /**
     * These flags are stored once at construction and initialised in declaration order, so
     * isBlueBlackOrGreen relies on isBlueOrBlack being declared above it.
     */
    val isBlueBlackOrGreen: Boolean = isBlueOrBlack || isGreen
    val isBlackOrGreen: Boolean = isBlack || isGreen
    /**
     * Read by isPromoted; it combines getters only, so unlike isBlueBlackOrGreen it does not
     * depend on field order.
     */
    val isSumeriaOrBundle: Boolean = isSumeriaPlus || isSumeriaBundle

    /**
     * Twelve modes: every YEARLY and YEARLY_FREE variant. Student modes are not listed, so they
     * count as monthly.
     */
    override val isYearly: Boolean
        get() = offerMode == LydiaOffer.OfferMode.LYDIA_BLUE_YEARLY ||
            offerMode == LydiaOffer.OfferMode.LYDIA_GREEN_YEARLY ||
            offerMode == LydiaOffer.OfferMode.LYDIA_GREEN_YEARLY_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BLACK_YEARLY ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BLUE_YEARLY_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BLACK_YEARLY_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_YEARLY_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_YEARLY ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_YEARLY ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_YEARLY_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_YEARLY_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_YEARLY

    /**
     * Any mode not in isYearly counts as monthly, including the free monthly and student modes.
     */
    val isMonthly: Boolean
        get() = !isYearly

    /**
     * Every mode whose name ends in FREE; student modes are not free here.
     */
    override val isFree: Boolean
        get() = offerMode == LydiaOffer.OfferMode.LYDIA_BLUE_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BLUE_YEARLY_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_GREEN_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_GREEN_YEARLY_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BLACK_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BLACK_YEARLY_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_YEARLY_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_YEARLY_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_YEARLY_FREE

    override val isBlue: Boolean
        get() = offerMode == LydiaOffer.OfferMode.LYDIA_BLUE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BLUE_YEARLY ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BLUE_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BLUE_YEARLY_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BLUE_STUDENT

    override val isGreen: Boolean
        get() = offerMode == LydiaOffer.OfferMode.LYDIA_GREEN ||
            offerMode == LydiaOffer.OfferMode.LYDIA_GREEN_YEARLY ||
            offerMode == LydiaOffer.OfferMode.LYDIA_GREEN_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_GREEN_YEARLY_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_GREEN_STUDENT

    override val isBlack: Boolean
        get() = offerMode == LydiaOffer.OfferMode.LYDIA_BLACK ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BLACK_YEARLY ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BLACK_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BLACK_YEARLY_FREE

    // Blue, Green or Black offer
    val isLydiaOffer: Boolean
        get() = isBlue || isGreen || isBlack

    override val isSumeriaPlus: Boolean
        get() = offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_YEARLY ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_YEARLY_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_STUDENT

    override val isBlackCard: Boolean
        get() = offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_YEARLY ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_YEARLY_FREE

    override val isSumeriaBundle: Boolean
        get() = offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_YEARLY ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_FREE ||
            offerMode == LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_YEARLY_FREE

    /**
     * For example, LYDIA_GREEN gives GREEN, and LYDIA_BLUE and LYDIA_BANKING_SUMERIA give
     * SUMERIA_CLASSIC. LYDIA_BLACK and any black card or bundle mode give SUMERIA_BLACK, matching
     * the families isEligibleToSumeriaBlackCard accepts.
     */
    val cardDesign: Design
        get() = when {
            isGreen -> Design.GREEN
            !isBlack && !isSumeriaBundle && !isBlackCard -> Design.SUMERIA_CLASSIC
            else -> Design.SUMERIA_BLACK
        }

    /**
     * Writes the two fields that fromEntity reads back: the mode's subscriptionId and the price.
     */
    fun toLydiaOfferDO(): LydiaOfferDO = LydiaOfferDO(
        subscriptionId = offerMode.subscriptionId,
        price = price
    )
}
