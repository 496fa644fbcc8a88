/*
 * Injectable tracker that passes each loan event to the TrackingManager instance it fetches with
 * the application context on every call.
 */
package com.jalbenex.feature.lydialoans

import android.content.Context
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LydiaLoanEventTracker @Inject constructor(@ApplicationContext private val context: Context) {
  fun track(event: LydiaLoanEvent) {
    TrackingManager.getInstance(context).trackEvent(event)
  }
}
