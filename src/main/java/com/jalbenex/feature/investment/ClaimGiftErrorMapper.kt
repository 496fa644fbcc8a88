/*
 * Turns a failed gift-claim NetworkError into a gift-specific exception. A 403 becomes
 * NeedRegister. A 409 has its error body parsed by Gson into NotEligible, falling back to an empty
 * NotEligible when that yields null. Any other code passes through, and
 * TradingGift.GiftError.mapError converts the chosen cause.
 */
package com.jalbenex.feature.investment

import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.gson
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.feature.investment.model.TradingGift
import com.jalbenex.feature.investment.network.dto.GiftErrorDto

object ClaimGiftErrorMapper : (NetworkError) -> Exception {
  override fun invoke(error: NetworkError) : Exception {
    val cause: Exception = when (error.code) {
      403 -> GiftErrorDto.NeedRegister
      409 -> error.errorBody?.string()
        ?.let { gson.fromJson<GiftErrorDto.NotEligible>(it, object : TypeToken<GiftErrorDto.NotEligible>() {}.type) }
        ?: GiftErrorDto.NotEligible()
      else -> error
    }

    return TradingGift.GiftError.mapError(cause)
  }
}
