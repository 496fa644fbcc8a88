/*
 * Declares the contract that turns a JSON string into a Pay3DSHolder.
 */
package com.jalbenex.feature.card3dsecure.api.domain.model

import com.jalbenex.core.models.card3dsecure.Pay3DSHolder

interface Is3DSecureResponseDtoMapper {

    fun map(json: String): Pay3DSHolder
}
