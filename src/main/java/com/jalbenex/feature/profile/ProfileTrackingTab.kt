/*
 * Names profile tabs for tracking; Gson writes each constant as its SerializedName string, not its
 * constant name.
 */
package com.jalbenex.feature.profile

import com.google.gson.annotations.SerializedName

enum class ProfileTrackingTab {
  @SerializedName("my_lydia")
  MEMBERSHIP,
  @SerializedName("security")
  SECURITY,
  @SerializedName("identity")
  IDENTITY,
  @SerializedName("notification")
  COMMUNICATION,
  @SerializedName("display")
  DISPLAY,
  @SerializedName("limits")
  LIMITS;

  companion object {
  }
}
