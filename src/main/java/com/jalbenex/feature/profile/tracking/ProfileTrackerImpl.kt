/*
 * Sends profile analytics events: each ProfileTracker method builds one ProfileTrackingEvent and
 * calls track with the application context it was injected with.
 */
package com.jalbenex.feature.profile.tracking

import android.content.Context
import com.jalbenex.feature.profile.ProfileTracker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ProfileTrackerImpl @Inject constructor(
  @ApplicationContext private val context: Context
) : ProfileTracker {
  override fun trackScreenView() {
    ProfileTrackingEvent.ProfileSavingsOpened.track(context)
  }

  /**
   * The only method that attaches properties; the reason is serialized under "reason" as
   * "homepage" or "profile".
   */
  override fun trackReason(reason: ProfileTrackerReason) {
    ProfileTrackingEvent.ProfileDefaultCardOpened(
      properties = ProfileTrackingEvent.ProfileDefaultCardOpened.Properties(reason = reason)
    ).track(context)
  }

  override fun trackEditClicked() {
    ProfileTrackingEvent.ProfileDefaultCardUpdated.track(context)
  }

  override fun trackClose() {
    ProfileTrackingEvent.ProfileSubscriptionClicked.track(context)
  }

  override fun trackBack() {
    ProfileTrackingEvent.ProfileLogout.track(context)
  }
}
