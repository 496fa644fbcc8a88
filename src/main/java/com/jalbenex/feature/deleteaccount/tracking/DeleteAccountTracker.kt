/*
 * Singleton facade that sends the five account-deletion analytics events, one method per step of
 * the flow. Each method tracks a fixed event object with the application context and keeps no
 * state between calls. Holding the application context lets this singleton outlive screens without
 * retaining an activity.
 */
package com.jalbenex.feature.deleteaccount.tracking

import android.content.Context
import com.jalbenex.feature.deleteaccount.tracking.DeleteAccountTrackingEvent.AccountDeletionCancel
import com.jalbenex.feature.deleteaccount.tracking.DeleteAccountTrackingEvent.AccountDeletionConfirmed
import com.jalbenex.feature.deleteaccount.tracking.DeleteAccountTrackingEvent.AccountDeletionReasonsFilled
import com.jalbenex.feature.deleteaccount.tracking.DeleteAccountTrackingEvent.AccountDeletionRequested
import com.jalbenex.feature.deleteaccount.tracking.DeleteAccountTrackingEvent.AccountDeletionStarted
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeleteAccountTracker @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Each call delegates to a data object, so repeated calls send the same event with null
     * properties.
     */
    fun trackStarted() = AccountDeletionStarted.track(context)
    fun trackCancel() = AccountDeletionCancel.track(context)
    fun trackReasonsFilled() = AccountDeletionReasonsFilled.track(context)
    fun trackRequested() = AccountDeletionRequested.track(context)
    fun trackConfirmed() = AccountDeletionConfirmed.track(context)
}
