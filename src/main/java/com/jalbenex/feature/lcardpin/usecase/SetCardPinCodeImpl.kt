/*
 * Sends a new PIN for a card to the network service and returns nothing on success; any
 * unsuccessful response becomes a thrown NetworkError.
 */
package com.jalbenex.feature.lcardpin.usecase

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.lcardpin.domain.usecase.SetCardPinCode
import com.jalbenex.feature.lydiacard.network.dto.SetPinCodeDto
import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService
import org.json.JSONObject
import javax.inject.Inject

class SetCardPinCodeImpl @Inject constructor(
  private val networkService: LCoreCardNetworkService
): SetCardPinCode() {

  override suspend fun execute(params: Params) {
    val response = networkService.setCardPin(
      id = params.id,
      json = SetPinCodeDto(pin = params.newPinCode)
    )
    if (!response.isSuccessful) {
        val e = if (response.code() == 400) {
          val errResponseString = response.errorBody()?.string().orEmpty()
          // An empty or non-JSON 400 body makes JSONObject throw JSONException instead, and a body
          // without "message" gives an empty message.
          val serverMessage = JSONObject(errResponseString).optString("message")
          NetworkError(serverMessage)
        } else {
          // A 500 response, for example, yields the message "ERROR: 500".
          NetworkError( ("ERROR: ") + response.code())
        }
        throw e
    }
  }
}
