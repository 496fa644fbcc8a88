/*
 * Gson writes these reasons as "homepage" and "profile", per SerializedName.
 */
package com.jalbenex.feature.profile.tracking

import com.google.gson.annotations.SerializedName

enum class ProfileTrackerReason {
  @SerializedName("homepage")
  HOMEPAGE,
  @SerializedName("profile")
  PROFILE
}
