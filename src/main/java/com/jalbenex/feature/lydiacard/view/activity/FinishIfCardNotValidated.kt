/*
 * Returns a deferred action that finishes the card activity after card validation, unless the card
 * was deleted.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.feature.lydiacard3ds.api.domain.model.ThreeDSStatus

private val FinishIfCardNotValidated = { status: ThreeDSStatus, activity: LydiaCardActivity ->
    { finishIfCardNotValidated(status, activity) }
}

private fun finishIfCardNotValidated(status: ThreeDSStatus, activity: LydiaCardActivity) {
    // Other ThreeDSStatus subtypes throw ClassCastException here.
    val thisStatus = status as ThreeDSStatus.LaunchValidateCardPayment
    if (!thisStatus.isCardDeleted) {
        activity.finish()
    }
}
