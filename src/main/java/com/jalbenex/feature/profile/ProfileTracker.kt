/*
 * Declares profile screen analytics events, including a reason and close or back exits.
 */
package com.jalbenex.feature.profile

import com.jalbenex.feature.profile.tracking.ProfileTrackerReason

interface ProfileTracker {
  fun trackScreenView()
  fun trackReason(reason: ProfileTrackerReason)
  fun trackEditClicked()
  fun trackClose()
  fun trackBack()
}
