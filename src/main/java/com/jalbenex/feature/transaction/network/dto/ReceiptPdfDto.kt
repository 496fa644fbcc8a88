/*
 * Gson model of the receipt response, holding the receipt_pdf and data strings.
 */
package com.jalbenex.feature.transaction.network.dto

import com.google.gson.annotations.SerializedName

data class ReceiptPdfDto(
    @SerializedName("receipt_pdf")
    val receiptPdf: String = "",
    @SerializedName("data")
    val data: String = ""
)
