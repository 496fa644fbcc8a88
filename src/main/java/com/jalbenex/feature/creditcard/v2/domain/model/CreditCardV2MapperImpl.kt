/*
 * Maps a card JSON object to the domain CreditCardV2. It deserialises the object into
 * CreditCardV2Dto with the shared getGson() instance, then passes the result through fromDto, so
 * the same masking and defaults apply as for network responses.
 */
package com.jalbenex.feature.creditcard.v2.domain.model

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.feature.creditcard.api.domain.model.CreditCardV2Mapper
import com.jalbenex.feature.creditcard.v2.data.network.dto.CreditCardV2Dto
import javax.inject.Inject

internal class CreditCardV2MapperImpl @Inject constructor(
) : CreditCardV2Mapper {

    override fun mapCreditCardV2(
        creditCardV2Json: JsonObject
    ): CreditCardV2 {
        val typeToken = object : TypeToken<CreditCardV2Dto>() {}
        return CreditCardV2.fromDto(
            getGson().fromJson(creditCardV2Json, typeToken.type)
        )
    }
}
