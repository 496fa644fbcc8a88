/*
 * Domain ticket built from one network item. fromDto copies each field across, renaming amount to
 * price. It also keeps the transaction identifier as id, which the Ticket interface does not
 * expose.
 */
package com.jalbenex.feature.tickets.domain.model

import com.jalbenex.feature.tickets.data.network.dto.TicketsDto

data class TicketImpl(
    val id: String,
    override val title: String,
    override val infos: String,
    override val price: String,
    override val pdfUrl: String,
    override val qrCodeUrl: String
) : Ticket {

    companion object {
        fun fromDto(dto: TicketsDto.Data.TicketDto) =
            TicketImpl(
                id = dto.id,
                title = dto.title,
                infos = dto.infos,
                price = dto.amount,
                pdfUrl = dto.pdfUrl,
                qrCodeUrl = dto.qrCodeUrl
            )
    }
}
