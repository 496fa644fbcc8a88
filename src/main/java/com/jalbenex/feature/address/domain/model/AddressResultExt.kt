/*
 * Maps one address feature's properties DTO onto the domain AddressResult by copying city,
 * postcode, context, name and score field by field; being on the companion, it is called as
 * AddressResult.toAddressResult(dto).
 */
package com.jalbenex.feature.address.domain.model

import com.jalbenex.feature.address.api.domain.model.AddressResult
import com.jalbenex.feature.address.data.network.dto.AddressResultsDto

fun AddressResult.Companion.toAddressResult(addressResultPropertiesDto: AddressResultsDto.AddressFeatureDto.AddressPropertiesDto): AddressResult =
    AddressResult(
        city = addressResultPropertiesDto.city,
        postcode = addressResultPropertiesDto.postcode,
        context = addressResultPropertiesDto.context,
        name = addressResultPropertiesDto.name,
        score = addressResultPropertiesDto.score,
    )
