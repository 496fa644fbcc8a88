/*
 * Maps one saved account entry from JSON, with every property a non-nullable String.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.dto

import com.google.gson.annotations.SerializedName

data class BISavedAccountDto(
  @SerializedName("budget_insight_id")
  var budgetInsightId: String,
  @SerializedName("display_name")
  var displayName: String,
  @SerializedName("emitter_id")
  var emitterId: String,
  @SerializedName("emitter_type")
  var emitterType: String,
  @SerializedName("id")
  var id: String,
  @SerializedName("name")
  var name: String,
  @SerializedName("type")
  var type: String
)
