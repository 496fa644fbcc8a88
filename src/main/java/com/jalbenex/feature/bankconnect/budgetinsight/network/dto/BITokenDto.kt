/*
 * Models a token reply along with connection and transfer counts and their maximums.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.dto

import com.google.gson.annotations.SerializedName

/**
 * refreshRequired is the only nullable property, so callers must handle its absence, while the
 * four counts are plain Ints.
 */
data class BITokenDto(
  @SerializedName("max_number_of_connection")
  var maxNumberOfConnection: Int,
  @SerializedName("max_number_of_transfer")
  var maxNumberOfTransfer: Int,
  @SerializedName("number_of_active_connection")
  var numberOfActiveConnection: Int,
  @SerializedName("number_of_transfer")
  var numberOfTransfer: Int,
  @SerializedName("refresh_required")
  var refreshRequired: Boolean?,
  @SerializedName("token")
  var token: String
)
