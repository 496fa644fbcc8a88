/*
 * Wraps the single alias returned by the create endpoint, reusing the alias shape of the list
 * response.
 */
package com.jalbenex.feature.memberinformation.network.dto

import com.google.gson.annotations.SerializedName

data class AddAliasDto(
    @field:SerializedName("alias") var alias: GetAliasesDto.AliasDto
)
