/*
 * Subclass that captures DuoCardOrderAvailabilityError as a runtime Type for Gson's fromJson in
 * the error mapper.
 */
package com.jalbenex.feature.lydiacard

import com.google.gson.reflect.TypeToken
import com.jalbenex.feature.lydiacard.dto.error.DuoCardOrderAvailabilityError

internal class DuoCardOrderAvailabilityErrorTypeToken : TypeToken<DuoCardOrderAvailabilityError>()
