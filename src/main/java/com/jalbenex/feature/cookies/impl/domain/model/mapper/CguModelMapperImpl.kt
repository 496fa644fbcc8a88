/*
 * Turns an optional Gson JsonArray into the CguProducts model by deserializing it to a list of
 * CguProductDto and passing that list to cguProductsFromDtos.
 */
package com.jalbenex.feature.cookies.impl.domain.model.mapper

import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.gson
import com.jalbenex.feature.cookies.api.domain.model.CguProducts
import com.jalbenex.feature.cookies.api.domain.model.mapper.CguModelMapper
import com.jalbenex.feature.cookies.impl.data.network.dto.CguProductDto
import com.jalbenex.feature.cookies.impl.domain.model.cguProductsFromDtos
import javax.inject.Inject

class CguModelMapperImpl @Inject constructor() : CguModelMapper {

    override fun mapCguProducts(json: JsonArray?): CguProducts {
        val products: List<CguProductDto> = json
            ?.let {
                gson.fromJson(it, object : TypeToken<List<CguProductDto>>() {}.type)
            } ?: emptyList()
        return CguProducts.cguProductsFromDtos(products)
    }

}
