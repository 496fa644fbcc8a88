package com.jalbenex.feature.bonustab.domain.model

import com.jalbenex.core.models.lydiaoffer.LydiaOffer

/**
 * Bonus tab card state: none with an optional offer, not activated, or activated.
 */
sealed interface BonusTabLydiaCardState {
    class None(val offer: LydiaOffer? = null) : BonusTabLydiaCardState

    /**
     * NotActivated is a class rather than an object, so each instance is separate and is compared
     * by identity.
     */
    class NotActivated : BonusTabLydiaCardState

    object Activated : BonusTabLydiaCardState
}
