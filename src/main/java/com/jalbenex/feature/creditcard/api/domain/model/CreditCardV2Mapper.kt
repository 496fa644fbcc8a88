/*
 * Contract for building a CreditCardV2 model from its Gson JsonObject representation.
 */
package com.jalbenex.feature.creditcard.api.domain.model

import com.google.gson.JsonObject
import com.jalbenex.core.models.creditcard.CreditCardV2

interface CreditCardV2Mapper {
    fun mapCreditCardV2(creditCardV2Json: JsonObject): CreditCardV2
}
