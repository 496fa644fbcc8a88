/*
 * Turns a JSON string into a Pay3DSHolder by parsing it with the injected Gson into
 * Is3DSecureResponseDto and then copying its five 3-D Secure fields across.
 */
package com.jalbenex.feature.card3dsecure.domain.model

import com.google.gson.Gson
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.feature.card3dsecure.api.domain.model.Is3DSecureResponseDtoMapper
import com.jalbenex.feature.card3dsecure.data.network.dto.Is3DSecureResponseDto
import javax.inject.Inject

class Is3DSecureResponseDtoMapperImpl @Inject constructor(
    @NetworkGson private val gson: Gson,
) : Is3DSecureResponseDtoMapper {
    override fun map(json: String): Pay3DSHolder {
        // Gson returns null for an empty or literal null JSON string, so the field reads below
        // would then throw instead of building a holder.
        val networkDto = gson.fromJson(json, Is3DSecureResponseDto::class.java)
        return Pay3DSHolder(
            url = networkDto.url,
            paReq = networkDto.paReq,
            md = networkDto.md,
            paReqName = networkDto.paReqName,
            mdName = networkDto.mdName
        )
    }
}
