/*
 * Navigation contract for opening the sub account reason screen with a tracking reason.
 */
package com.jalbenex.feature.account

import android.app.Activity
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent

interface SubAccountNavigator {
    fun openSubAccountReason(activity: Activity, reason: AccountTrackingEvent.Reason)
}
