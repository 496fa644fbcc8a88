/*
 * Describes a subscription offer as a parcelable set of flags, a price and a design, and derives
 * analytics labels from those flags. The two tracking getters and isPremium read only the abstract
 * flags, so an implementation controls their results through the flags it reports. OfferMode ties
 * each numeric subscription id to a plan and its default price, and its companion turns an id back
 * into a plan by scanning every constant.
 */
package com.jalbenex.core.models.lydiaoffer

import android.os.Parcelable
import com.jalbenex.core.models.lydiacard.Design
import app.strings.O
import java.util.NoSuchElementException

interface LydiaOffer : Parcelable {

    val mode: OfferMode

    val isActive :  Boolean

    val isFree :  Boolean

    val isGreen :  Boolean

    val isStudent :  Boolean

    val isBlackCard : Boolean

    val isYearly : Boolean

    val isBanking : Boolean

    val isBlue : Boolean

    val isSumeriaPlus : Boolean

    val price : Float

    val isPromoted : Boolean

    val design : Design

    /**
     * Branches are tried in order and the first true flag wins, so an offer reporting both isBlack
     * and isBlackCard is tracked as BLACK; with no flag set it falls back to FREE.
     */
    val tracking get() = when {
        isBlue -> LydiaOfferTracking.BLUE
        isGreen -> LydiaOfferTracking.GREEN
        isBlack -> LydiaOfferTracking.BLACK
        isSumeriaPlus -> LydiaOfferTracking.SUMERIA_PLUS
        isBlackCard -> LydiaOfferTracking.BLACK_CARD
        isSumeriaBundle -> LydiaOfferTracking.SUMERIA_BUNDLE
        else -> LydiaOfferTracking.FREE
    }

    /**
     * Premium covers black, black card and Sumeria bundle offers, but not blue, green or Sumeria
     * Plus.
     */
    val isPremium : Boolean
        get() = isBlack || isBlackCard || isSumeriaBundle

    val isSumeriaBundle : Boolean

    val isBlack : Boolean

    /**
     * Only blue, green and black have a V2 label; Sumeria and black-card offers fall through to
     * NO_CURRENT_PLAN.
     */
    val trackingV2 get() = when {
        isBlue -> LydiaOfferTrackingV2.LYDIA_PLUS
        isGreen -> LydiaOfferTrackingV2.LYDIA_GREEN_PLUS
        isBlack -> LydiaOfferTrackingV2.LYDIA_BLACK_PLUS
        else -> LydiaOfferTrackingV2.NO_CURRENT_PLAN
    }

    enum class LydiaOfferTrackingV2 (val value: String) {
        NO_CURRENT_PLAN("no_current_plan"),
        LYDIA_PLUS("lydia_plus"),
        LYDIA_GREEN_PLUS("lydia_green_plus"),
        LYDIA_BLACK_PLUS("lydia_black_plus");
    }

    enum class LydiaOfferTracking (val value: String) {
        FREE("free"),
        BLUE("blue"),
        GREEN("green"),
        BLACK("black"),
        SUMERIA_PLUS("sumeria_plus"),
        SUMERIA_BUNDLE("sumeria_bundle"),
        BLACK_CARD("black_card");
    }

    /**
     * Every constant has a distinct subscriptionId, so a lookup by id matches at most one plan;
     * free variants carry a default price of zero.
     */
    enum class OfferMode(
        var subscriptionId : Int,
        var defaultPrice : Float
    ) {
        LYDIA_BLUE (9,4.90f),
        LYDIA_BLUE_YEARLY (10,49.00f),
        LYDIA_BLUE_FREE (11,0.00f),
        LYDIA_BLUE_STUDENT(17, 2.00f),
        LYDIA_BLUE_YEARLY_FREE (12,0.00f),
        LYDIA_GREEN (18,7.90f),
        LYDIA_GREEN_YEARLY (19,79.00f),
        LYDIA_GREEN_FREE (20,0.00f),
        LYDIA_GREEN_YEARLY_FREE (21,0.00f),
        LYDIA_GREEN_STUDENT(22,3.00f),
        LYDIA_BLACK (13,9.90f),
        LYDIA_BLACK_YEARLY (14,99.00f),
        LYDIA_BLACK_FREE (15,0.00f),
        LYDIA_BLACK_YEARLY_FREE (16,0.00f),

        LYDIA_BANKING_SUMERIA (23,4.9f),
        LYDIA_BANKING_SUMERIA_YEARLY (24,49f),
        LYDIA_BANKING_SUMERIA_FREE(25, 0f),
        LYDIA_BANKING_SUMERIA_YEARLY_FREE(26, 0f),
        LYDIA_BANKING_SUMERIA_STUDENT(27, 2f),
        LYDIA_BANKING_CARD_BLACK(28, 9.9f),
        LYDIA_BANKING_CARD_BLACK_YEARLY(29, 99f),
        LYDIA_BANKING_CARD_BLACK_FREE(30, 0f),
        LYDIA_BANKING_CARD_BLACK_YEARLY_FREE(31, 0f),
        LYDIA_BANKING_BUNDLE(32, 12.9f),
        LYDIA_BANKING_BUNDLE_YEARLY(33, 129f),
        LYDIA_BANKING_BUNDLE_FREE(34, 0f),
        LYDIA_BANKING_BUNDLE_YEARLY_FREE(35, 0f),
        ;

        companion object {
            @JvmStatic
            fun containsSubscriptionId(subscriptionId: Int): Boolean {
                for (offerType in LydiaOffer.OfferMode.values()) {
                    if (offerType.subscriptionId == subscriptionId) {
                        return true
                    }
                }
                return false
            }

            @JvmStatic
            fun fromSubscriptionId(subscriptionId: Int): LydiaOffer.OfferMode {
                for (offerType in LydiaOffer.OfferMode.values()) {
                    if (offerType.subscriptionId == subscriptionId) {
                        return offerType
                    }
                }
                throw NoSuchElementException(O.a(22500))
            }
        }
    }
}
