/*
 * Models the two outcomes of checking a card's 3DS state: run a 3DS challenge, or go on to card
 * payment validation.
 */
package com.jalbenex.feature.lydiacard3ds.api.domain.model

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.member.ThreeDS

sealed class ThreeDSStatus {

    data class Launch3DSValidation(
        val threeDS: ThreeDS
    ) : ThreeDSStatus()

    data class LaunchValidateCardPayment(
        val cardAuthorization: CardAuthorization,
        val lydiaCard: LydiaCardV2,
        val isCardDeleted: Boolean
    ) : ThreeDSStatus()
}
