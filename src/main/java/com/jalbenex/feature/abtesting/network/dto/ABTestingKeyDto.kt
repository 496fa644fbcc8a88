/*
 * Request body element in which Gson writes the key property under the JSON name slug.
 */
package com.jalbenex.feature.abtesting.network.dto

import com.google.gson.annotations.SerializedName

data class ABTestingKeyDto(
        @field:SerializedName("slug")
        val key: String
)
