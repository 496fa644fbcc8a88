/*
 * Defines the card analytics contract: callers report card screens, payment source changes,
 * digitization and delivery-view clicks, and an implementation turns each call into a tracked
 * event. The nested enums hold the exact strings sent as event values, so renaming a constant
 * leaves the reported data alone but changing its string does not. Default arguments declared here
 * are the ones callers get, since Kotlin overrides cannot redeclare them.
 */
package com.jalbenex.feature.lydiacard.tracking

import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.core.models.lydiacard.LydiaCardV2

interface LydiaCardTracker {
    fun trackCardCreationAnswer(answer: LCardCreationBottomSheetTrackingAnswer)
    fun trackPaymentSourceChanged(
            meanTypeCode: String,
            card: LydiaCardV2,
            reason: LCardTrackingReason
    )
    fun trackCarouselDiscoveryScreen(reason: String?)
    fun virtualCardCreated(virtualCardCreatedType: String, virtualCardCreatedReason: String, virtualCardId: String, design: Design)
    /**
     * Callers that omit reason report "card_list_profile".
     */
    fun lydiaCardSettingsOpened(lydiaCard: LydiaCardV2, reason: String = "card_list_profile")
    /**
     * With the defaults, no offer or card id is passed and the call counts as not coming from the
     * app widget.
     */
    fun trackDigitizationActivated(walletType: String, offer: String? = null, cardId: String? = null, isComingFromAppWidget: Boolean = false)
    fun trackCardsLimitsOpened()
    fun trackLCard(value: String)
    fun trackLaPosteViewClicked(reason: LaPosteViewClickedTrackingReason)
    fun cardDigitizationClicked(contactLessProvider: LydiaCardContactlessProvider, card: LydiaCardV2? = null, isComingFromAppWidget: Boolean = false)

    companion object {}

    enum class LCardCreationBottomSheetTrackingAnswer(val value: String) {
        COPY_NUMBER("copy_numbers"),
        SEE_MY_CARD("see_my_card")
    }

    enum class LCardTrackingType(val value: String) {
        BLUE_DISCOVER("blue_discover"),
        BLUE("blue"),
        BLACK("black"),
        GREEN("green"),
        PARIS2024("paris2024"),
        CONTACTLESS("contactless"),
        DUO("duo"),
        DUO_REQUESTOR("duo_requestor"),
        DUO_PARTICIPANT("duo_participant"),
        SUMERIA_CLASSIC("sumeria_classic"),
        SUMERIA_BLACK("sumeria_black");

        companion object {
            /**
             * Maps a card design to its tracking type, for example DUO_LEFT to DUO_REQUESTOR
             * ("duo_requestor"). A null design, or any design not listed, gives null.
             * BLUE_DISCOVER, CONTACTLESS and DUO never come from this mapping.
             */
            fun fromDesign(design: Design?) = when (design) {
                Design.DUO_LEFT -> DUO_REQUESTOR
                Design.DUO_RIGHT -> DUO_PARTICIPANT
                Design.BLUE -> BLUE
                Design.GREEN -> GREEN
                Design.BLACK -> BLACK
                Design.PARIS2024 -> PARIS2024
                Design.SUMERIA_CLASSIC -> SUMERIA_CLASSIC
                Design.SUMERIA_BLACK -> SUMERIA_BLACK
                else -> null
            }
        }
    }

    enum class LCardOfferType(val value: String) {
        /**
         * The FREE offer is reported as "trial", not "free".
         */
        FREE("trial"),
        BLUE("blue"),
        BLACK("black"),
        GREEN("green"),
        GREEN_OR_BLACK("green_or_black"),
        SUMERIA_CLASSIC("sumeria_classic"),
        SUMERIA_BLACK("sumeria_black");
    }

    enum class LCardTrackingReason(val value: String) {
        CARD_TAB("card_tab"),
        CARD_SETTINGS("card_settings")
    }

    enum class LaPosteViewClickedTrackingReason(val value: String) {
        INFO("info"),
        DELIVERY("delivery_step"),
    }
}
