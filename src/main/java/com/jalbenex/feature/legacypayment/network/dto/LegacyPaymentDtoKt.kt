/*
 * Turns a domain LegacyPayment into a LegacyPaymentDto, then flattens the DTO into the non-null
 * form fields that submitRemotePayment posts; the only decision made is which key carries the
 * recipient id.
 */
package com.jalbenex.feature.legacypayment.network.dto

import com.jalbenex.core.extension.filterNonNullValues
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.feature.legacypayment.model.LegacyPayment
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity

fun LegacyPayment.toLegacyPaymentDto(): LegacyPaymentDto {
    // True for a credit-card recipient reused from history (fromHistoryId set) or for a member-id
    // recipient; for example, a credit card with fromHistoryId null gives false, so the id and
    // type go out as recipient and type.
    val shouldKeepRecipient = (recipient.recipientType == MeansType.CREDIT_CARD.code && fromHistoryId != null) ||
        recipient.recipientType == SummaryViewActivity.RecipientType.MEMBER_ID.type
    // Exactly one of the two recipient routes is filled: either the id alone under
    // remote_transaction_recipient_id, or the id paired with its type.
    return LegacyPaymentDto(
        remoteTransactionRecipientId = if (shouldKeepRecipient) recipient.recipientId else null,
        recipientId = if (shouldKeepRecipient.not()) recipient.recipientId else null,
        recipientType = if (shouldKeepRecipient.not()) recipient.recipientType else null,
        message = message,
        cypher = cypher,
        md = md,
        paRes = paRes,
        remoteTransactionId = remoteTransactionId,
        fromHistoryId = fromHistoryId,
        souvenirPictureUrl = souvenirPictureUrl,
    )
}

/**
 * Null entries are removed because Retrofit rejects null values in a FieldMap, so a null property
 * means that field is not sent at all.
 */
fun LegacyPaymentDto.toFieldMap(): Map<String, String> = mapOf(
    "remote_transaction_recipient_id" to remoteTransactionRecipientId,
    "recipient" to recipientId,
    "type" to recipientType,
    "paiement_message" to message,
    "paymentData" to cypher,
    "md" to md,
    "paRes" to paRes,
    "remote_transaction_id" to remoteTransactionId,
    "from_history_id" to fromHistoryId,
    "souvenir_picture" to souvenirPictureUrl
).filterNonNullValues()
