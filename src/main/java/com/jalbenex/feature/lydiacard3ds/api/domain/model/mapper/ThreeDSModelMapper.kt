package com.jalbenex.feature.lydiacard3ds.api.domain.model.mapper

import com.google.gson.JsonElement
import com.jalbenex.core.models.member.ThreeDS

/**
 * Define contract to map a [JsonElement] instance to a [ThreeDS] instance
 */
interface ThreeDSModelMapper {
    /**
     * Try to parse a [JsonElement] instance as [ThreeDS] domain model
     * @return a mapped [ThreeDS] instance or null if [jsonElement] isn't a [ThreeDS]
     */
    fun map(jsonElement: JsonElement?): ThreeDS?
}
