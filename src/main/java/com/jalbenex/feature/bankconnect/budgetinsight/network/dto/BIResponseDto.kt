/*
 * Carries one API reply in a single shape, holding success ids (bank, connection, user) next to
 * error text and any required fields.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.dto

import com.google.gson.annotations.SerializedName

data class BIResponseDto(
  @SerializedName("message")
  var message: String?,
  @SerializedName("id")
  var id: Int?,
  @SerializedName("id_bank")
  var idBank: Int?,
  @SerializedName("id_connection")
  var idConnection: Int?,
  @SerializedName("id_user")
  var idUser: Int?,
  @SerializedName("code")
  var code: String?,
  @SerializedName("description")
  var description: String?,
  @SerializedName("fields")
  var fields: List<BIConnectionFieldsDto>?,
  @SerializedName("error")
  var error: String?,
  @SerializedName("error_message")
  var errorMessage: String?
) {
  /**
   * Prefers error but treats an empty one like null: error "" with code "X" gives "X", error "E"
   * gives "E", and both null gives null.
   */
  val errorOrCode: String?
    get() = error?.ifEmpty { null } ?: code
}
