/*
 * Zero-argument callback that forwards each call to the activity's onCreateProfileRequested.
 */
package com.jalbenex.feature.instantloan.ui.activity

internal class CreateProfileRequestedAction(private val activity: SubscriptionCreditActivity) :
    () -> Unit {
    override fun invoke() {
        activity.onCreateProfileRequested()
    }
}
