/*
 * Contract that turns a nullable Gson JsonArray into a CguProducts model.
 */
package com.jalbenex.feature.cookies.api.domain.model.mapper

import com.google.gson.JsonArray
import com.jalbenex.feature.cookies.api.domain.model.CguProducts

interface CguModelMapper {
    fun mapCguProducts(json: JsonArray?): CguProducts
}
