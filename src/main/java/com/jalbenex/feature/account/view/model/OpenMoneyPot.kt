package com.jalbenex.feature.account.view.model

import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent

sealed interface OpenMoneyPot {
    /**
     * Pairs the resulting AccountV2 with the tracking reason that started the open.
     */
    data class Success(val accountV2: AccountV2, val reason: AccountTrackingEvent.Reason) : OpenMoneyPot
    /**
     * Carries the failure as a Throwable, so callers can branch on the two outcomes exhaustively.
     */
    data class Error(val exception: Throwable) : OpenMoneyPot
}
