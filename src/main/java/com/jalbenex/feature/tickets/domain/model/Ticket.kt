/*
 * Read-only ticket contract that exposes display text and document URLs.
 */
package com.jalbenex.feature.tickets.domain.model

interface Ticket {
    val title: String
    val infos: String
    val price: String
    val pdfUrl: String
    val qrCodeUrl: String
}
