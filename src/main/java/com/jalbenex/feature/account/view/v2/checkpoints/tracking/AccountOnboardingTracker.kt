/*
 * Injectable wrapper that sends each onboarding event through its track method with the
 * application context, so callers hold no Context.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.tracking

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AccountOnboardingTracker @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun track(event: AccountOnboardingEvent) {
        event.track(context)
    }

    companion object
}
