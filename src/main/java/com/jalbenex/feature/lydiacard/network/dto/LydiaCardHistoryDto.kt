/*
 * Gson-mapped holder of one mutable integer, read from key total.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class LydiaCardHistoryDto (
        @SerializedName("total") var total: Int
)
