package com.jalbenex.feature.lydiacard3ds.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacard3ds.api.domain.model.ThreeDSStatus
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSTrackingReason

/**
 * Define contract to observe 3DS status linked to a card, returns 1 of 2 3DS states:
 * * Launch3DSValidation: the card doesn't have any valid ThreeDS linked to it or it should be validated again
 * * LaunchValidateCardPayment: the card has a valid ThreeDS linked with it or it was already validated
 */
abstract class ObserveThreeDSStatus :
    SingleUseCase<ObserveThreeDSStatus.Params, ThreeDSStatus>() {

    /**
     * Define validation params which has two forms, using a card id or a LydiaCardV2
     */
    sealed class Params {
        /**
         * Declared on the base so callers read them without checking which form they hold.
         */
        abstract val threeDSTrackingReason: ThreeDSTrackingReason
        /**
         * Taken as given; nothing here bounds the value or rejects negatives.
         */
        abstract val retry: Int

        /**
         * Use when the card is already loaded.
         */
        data class CardParams(
            val card: LydiaCardV2,
            override val threeDSTrackingReason: ThreeDSTrackingReason,
            override val retry: Int
        ) : Params()

        /**
         * Use when only the id is known; a payment result still needs the full card.
         */
        data class CardIdParams(
            val cardId: String,
            override val threeDSTrackingReason: ThreeDSTrackingReason,
            override val retry: Int,
        ) : Params()
    }
}
