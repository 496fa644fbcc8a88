/*
 * Describes one bank provider as Gson reads it from JSON, with each property bound to its key by
 * @SerializedName. It implements the shared BankProviderDto contract, so code written against that
 * interface gets this provider's features from displayFilter.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.bankconnect.network.dto.BankProviderDto

/**
 * Every property but id is nullable, and categories, monthsToFetch, siret and syncFrequency are
 * typed Any, so whatever JSON shape arrives there is kept as Gson's generic map, list or
 * primitive.
 */
data class BIProviderDto(
  @SerializedName("account_types")
  var accountTypes: List<String>?,
  @SerializedName("auth_mechanism")
  var authMechanism: String?,
  @SerializedName("available_auth_mechanisms")
  var availableAuthMechanisms: List<String>?,
  @SerializedName("beta")
  var beta: Boolean?,
  @SerializedName("capabilities")
  var capabilities: List<String>?,
  @SerializedName("categories")
  var categories: List<Any>?,
  @SerializedName("charged")
  var charged: Boolean?,
  @SerializedName("code")
  var code: String?,
  @SerializedName("color")
  var color: String?,
  @SerializedName("displayFilter")
  var displayFilter: List<String>?,
  @SerializedName("fields")
  var fields: List<BIConnectionFieldsDto>?,
  @SerializedName("hidden")
  var hidden: Boolean?,
  @SerializedName("id")
  var id: Int,
  @SerializedName("market")
  var market: String?,
  @SerializedName("months_to_fetch")
  var monthsToFetch: Any?,
  @SerializedName("name")
  var name: String?,
  @SerializedName("restricted")
  var restricted: Boolean?,
  @SerializedName("siret")
  var siret: Any?,
  @SerializedName("slug")
  var slug: String?,
  @SerializedName("sync_frequency")
  var syncFrequency: Any?,
  @SerializedName("urls")
  var urls: List<String>?,
  @SerializedName("uuid")
  var uuid: String?
) : BankProviderDto {
  // The provider's features are exposed through its display filter
  override val features: List<String>?
    get() = displayFilter
}
