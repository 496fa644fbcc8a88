/*
 * Response of getRibPdf, which holds the document as one data string.
 */
package com.jalbenex.feature.iban.impl.data.network.dto

import com.google.gson.annotations.SerializedName

data class RibPdfDto(
    @SerializedName("data")
    var data: String
)
