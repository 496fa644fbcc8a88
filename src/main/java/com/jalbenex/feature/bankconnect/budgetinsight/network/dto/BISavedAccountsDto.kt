/*
 * Wraps the saved account list in a nested response object to match the JSON layout.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.dto

import com.google.gson.annotations.SerializedName

data class BISavedAccountsDto(
  @SerializedName("error")
  var error: String,
  @SerializedName("response")
  var response: Response
) {
  /**
   * Lets the JSON path response.saved_accounts map to savedAccounts.
   */
  data class Response(
    @SerializedName("saved_accounts")
    var savedAccounts: List<BISavedAccountDto>
  )
}
