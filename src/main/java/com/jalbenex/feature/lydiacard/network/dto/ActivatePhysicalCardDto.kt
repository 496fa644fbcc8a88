/*
 * Gson-mapped holder of one barcode string, written under key barcode.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class ActivatePhysicalCardDto(
        @SerializedName("barcode") val barcode: String
)
