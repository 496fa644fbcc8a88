/*
 * Opens card setup for the renewed card held by the captured status.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.feature.lydiacard.view.model.LydiaCardStatus

private class StartRenewalAction(
    private val status: LydiaCardStatus,
    private val activity: LydiaCardActivity,
) : () -> Unit {
    override fun invoke() {
        (status as LydiaCardStatus.RenewInProgress).renewedCard?.let {
            activity.navigator.lydiaCardV2Navigator.navigateToCardSetup(activity, it)
        }
    }
}
