/*
 * Adapts the activity into a listener that hands every Google Pay state to updateGooglePayState.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.feature.googlepay.api.domain.model.GooglePayState

private class GooglePayStateRef(
    private val receiver: LydiaCardActivity,
) : (GooglePayState) -> Unit {

    override fun invoke(p1: GooglePayState) {
        receiver.updateGooglePayState(p1)
    }
}
