/*
 * Deserializes a Gson JsonElement into ThreeDSDto with the shared getGson instance, then maps it
 * to the domain ThreeDS.
 */
package com.jalbenex.feature.lydiacard3ds.domain.model.mapper

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.feature.lydiacard3ds.api.domain.model.mapper.ThreeDSModelMapper
import com.jalbenex.feature.lydiacard3ds.data.network.dto.ThreeDSDto
import com.jalbenex.feature.lydiacard3ds.domain.model.toThreeDSOrNull
import javax.inject.Inject

class ThreeDSModelMapperImpl @Inject constructor() : ThreeDSModelMapper {
    override fun map(jsonElement: JsonElement?): ThreeDS? {
        // A null element skips Gson and yields null, and a DTO from Gson goes through
        // toThreeDSOrNull, which also returns null for null.
        val threeDSDto = jsonElement?.let {
            getGson().fromJson<ThreeDSDto>(it, object : TypeToken<ThreeDSDto>() {}.type)
        }
        return ThreeDS.toThreeDSOrNull(threeDSDto)
    }
}
