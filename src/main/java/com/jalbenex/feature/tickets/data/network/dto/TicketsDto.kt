/*
 * Gson model of the ticket list response: an optional data object that wraps an optional list of
 * ticket items.
 */
package com.jalbenex.feature.tickets.data.network.dto

import com.google.gson.annotations.SerializedName

data class TicketsDto(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("list") val list: List<TicketDto>?
    ) {
        /**
         * Two fields take new names here: the JSON key business becomes infos, and
         * transaction_identifier becomes id.
         */
        data class TicketDto(
            @SerializedName("amount") val amount: String,
            @SerializedName("business") val infos: String,
            @SerializedName("pdf_url") val pdfUrl: String,
            @SerializedName("qr_code_url") val qrCodeUrl: String,
            @SerializedName("title") val title: String,
            @SerializedName("transaction_identifier") val id: String
        )
    }
}
