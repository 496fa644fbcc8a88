/*
 * Asks to open an account by its slug, along with a tracking reason.
 */
package com.jalbenex.feature.account.view.model

import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent

data class OpenMoneyPotEvent(
    val slugId: String,
    val reason: AccountTrackingEvent.Reason,
)
