/*
 * Sends analytics events for the URL of a shared in-app money pot being opened, pinned or
 * unpinned. Each method wraps the caller's reason in the matching event's Properties and calls
 * track on the new event with the application context. The class is a singleton and keeps only
 * that context, so it holds no per-screen state.
 */
package com.jalbenex.feature.account.impl.tracking

import android.content.Context
import com.jalbenex.feature.account.impl.tracking.event.SharedInAppMoneyPotTrackingEvent.SharedInAppMoneyPotUrlOpened
import com.jalbenex.feature.account.impl.tracking.event.SharedInAppMoneyPotTrackingEvent.SharedInAppMoneyPotUrlPinned
import com.jalbenex.feature.account.impl.tracking.event.SharedInAppMoneyPotTrackingEvent.SharedInAppMoneyPotUrlUnpinned
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedInAppMoneyPotTracker @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * The expression body returns whatever track returns; the other two methods follow the same
     * pattern.
     */
    fun trackUrlOpened(reason: AccountTrackingEvent.Reason) =
        SharedInAppMoneyPotUrlOpened(
            SharedInAppMoneyPotUrlOpened.Properties(
                reason = reason
            )
        ).track(context)

    fun trackUrlPinned(reason: AccountTrackingEvent.Reason) =
        SharedInAppMoneyPotUrlPinned(
            SharedInAppMoneyPotUrlPinned.Properties(
                reason = reason
            )
        ).track(context)

    fun trackUrlUnpinned(reason: AccountTrackingEvent.Reason) =
        SharedInAppMoneyPotUrlUnpinned(
            SharedInAppMoneyPotUrlUnpinned.Properties(
                reason = reason
            )
        ).track(context)

}
