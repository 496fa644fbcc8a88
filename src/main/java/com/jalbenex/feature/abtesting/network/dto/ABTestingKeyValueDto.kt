/*
 * Response element in which Gson maps the JSON fields slug and value onto these properties.
 */
package com.jalbenex.feature.abtesting.network.dto

import com.google.gson.annotations.SerializedName

data class ABTestingKeyValueDto(
        @field:SerializedName("slug")
        val slug: String,
        @field:SerializedName("value")
        val value: String
)
