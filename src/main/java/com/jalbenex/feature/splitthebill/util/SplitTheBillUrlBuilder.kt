/*
 * Builds the split-the-bill web page URL as one query string. Both wrappers turn their recipients
 * into JSON object strings and pass the payment source's means type code and label to buildUrl.
 * One wrapper takes Recipient objects and a Float amount; the deprecated one takes RecipientNew
 * objects and a string amount. buildUrl then appends every parameter in a fixed order.
 */
package com.jalbenex.feature.splitthebill.util

import com.jalbenex.core.models.Member
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.util.PhoneNumberValidator
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.recipient.model.RecipientNew
import java.net.URLEncoder

/**
 *  This function builds the webview url from various parameters.
 */
fun buildUrl(
    member: Member,
    recipients: List<String>,
    amount: String,
    destinationEmitterType: String,
    destinationEmitterId: String?,
    input: String?,
    historyId: String? = null,
    historySource: String? = null,
): String {
    // A comma decimal separator becomes a dot, so an amount of "12,50" is sent as
    // total_amount=12.50.
    var url = "https://splitbill.example/?total_amount=${amount.replace(",", ".")}"

    url += "&message=${URLEncoder.encode(input.orEmpty(), "UTF-8")}"

    url += "&firstname=${URLEncoder.encode(member.firstName, "UTF-8")}"

    url += "&lastname=${URLEncoder.encode(member.lastName, "UTF-8")}"

    url += "&recipient=${URLEncoder.encode(member.email, "UTF-8")}"

    url += "&destination_emitter_type=$destinationEmitterType"

    url += "&destination_emitter_id=$destinationEmitterId"

    // history_id and source are added only when non-blank; every other parameter is always
    // present.
    if (!historyId.isNullOrBlank()) {
        url += "&history_id=$historyId"
    }

    if (!historySource.isNullOrBlank()) {
        url += "&source=$historySource"
    }

    val participants = recipients.joinToString(",")

    // Participants form a bracketed list of JSON objects, and only "+" is percent-encoded. So a
    // phone recipient +33612345678 is sent as %2B33612345678.
    url += "&participants=[${participants.replace("+", "%2B")}]"

    url += "&template=hidden"

    return url
}

fun buildUrlFromPaymentSource(
    member: Member,
    recipients: List<Recipient>,
    amount: Float,
    source: PaymentSource,
    input: String?,
    historyId: String? = null,
    historySource: String? = null,
): String = buildUrl(
    member,
    recipients = recipients.map { it.stbRecipient() },
    amount.toString(),
    source.meansType.code,
    source.label,
    input,
    historyId,
    historySource
)

/**
 * Formats json recipient to match split the bill url format
 */
fun Recipient.stbRecipient(): String {
    // A numeric recipientId with a known country prefix is made international, dropping one
    // leading zero. With prefix "+33", "0612345678" becomes "+33612345678". Other ids, or a
    // missing prefix, pass through unchanged.
    val recipient = if (PhoneNumberValidator.isNumericCode(recipientId) && selectedCountryPhone?.prefix != null) {
        if (recipientId.startsWith("0")) {
            selectedCountryPhone?.prefix + recipientId.substring(1)
        } else {
            selectedCountryPhone?.prefix + recipientId
        }
    } else {
        recipientId
    }
    return "{\"name\":\"$displayName\",\"recipient\":\"$recipient\"}"
}

@Deprecated("")
fun buildLegacyUrl(
    member: Member,
    recipients: List<RecipientNew>,
    amount: String,
    source: PaymentSource,
    input: String?,
    historyId: String? = null,
    historySource: String? = null,
): String = buildUrl(
    member,
    recipients = recipients.map { it.toJson() },
    amount,
    source.meansType.code,
    source.label,
    input,
    historyId,
    historySource
)
