/*
 * Parses a NetworkError's error body as JSON into DuoCardOrderAvailabilityError. If there is no
 * body, or Gson returns null, the original NetworkError is returned unchanged.
 */
package com.jalbenex.feature.lydiacard

import com.jalbenex.core.extension.getGson
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.feature.lydiacard.dto.error.DuoCardOrderAvailabilityError

internal object DuoCardOrderAvailabilityErrorMapper : (NetworkError) -> Exception {
    override fun invoke(networkError: NetworkError): Exception {
        return networkError.errorBody?.string()?.let {
            getGson().fromJson<DuoCardOrderAvailabilityError>(it, DuoCardOrderAvailabilityErrorTypeToken().type)
        } ?: networkError
    }
}
