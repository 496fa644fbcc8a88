/*
 * Builds payment orders for the network layer and rebuilds them from its DTO. Missing market,
 * currency, date and scheme are filled with defaults. toDto sends a single destination and uses
 * the label as both the source message and the remittance text. fromDto reads only the first
 * destination back.
 */
package com.jalbenex.feature.bankconnect.tink.model

import com.jalbenex.core.extension.nowUtc
import com.jalbenex.core.extension.parseFlexibleDate
import com.jalbenex.core.extension.printIsoDate
import com.jalbenex.feature.bankconnect.tink.network.TinkPaymentRequestDto
import org.joda.time.LocalDate

data class TinkPaymentRequest(
    val amount: Float,
    val fromIban: String?,
    val toIban: String,
    val recipientName: String,
    val label: String,
    val id: String? = null,
    val market: String = "FR",
    val currency: String = "EUR",
    val executionDate: LocalDate? = nowUtc().toLocalDate(),
    val sessionId: String? = null,
    var paymentScheme: String? = null,
    val providerId: String? = null,
) {
    fun toDto(): TinkPaymentRequestDto = TinkPaymentRequestDto(
        id = id,
        sourceAccount = fromIban?.let { TinkPaymentRequestDto.SourceAccountDto(it) },
        amount = amount,
        currency = currency,
        destinations = listOf(TinkPaymentRequestDto.DestinationDto(toIban)),
        market = market,
        recipientName = recipientName.take(30),
        sourceMessage = label,
        paymentScheme = paymentScheme ?: Capability.CLASSIC.toStringScheme(),
        remittanceInformation = TinkPaymentRequestDto.RemittanceInformationDto(label),
        executionDate = executionDate?.printIsoDate(),
        sessionId = sessionId,
        providerId = providerId,
    )

    companion object {
        fun fromDto(dto: TinkPaymentRequestDto) = TinkPaymentRequest(
            amount = dto.amount,
            fromIban = dto.sourceAccount?.iban,
            toIban = dto.destinations.first().iban,
            recipientName = dto.recipientName,
            label = dto.sourceMessage,
            id = dto.id,
            market = dto.market,
            currency = dto.currency,
            executionDate = run {
                // Null or empty strings yield a null date instead of being parsed.
                dto.executionDate
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { it.parseFlexibleDate() }
            },
            sessionId = dto.sessionId,
            paymentScheme = dto.paymentScheme,
            providerId = dto.providerId,
        )
    }
}
