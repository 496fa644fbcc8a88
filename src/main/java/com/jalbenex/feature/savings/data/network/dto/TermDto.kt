/*
 * Gson body that holds only a term id, kept as a String.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName

data class TermDto(
    @SerializedName("id")
    val id: String
)
