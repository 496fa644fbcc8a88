/*
 * Converts a history receipt into the forms other screens need: a view item, a payment recipient,
 * a payment source to preselect, and a list of labelled raw fields. For both P2P payment types,
 * recipient data comes from the receiver and recipient fields. All other types use payer data,
 * then the receipt title. The emitter drives both the preselection object and the payment-source
 * match. The raw-data list is built in display order and drops every row whose value is null.
 */
package com.jalbenex.feature.history.extension

import android.content.Context
import com.jalbenex.core.extension.printDayMonthYearTimeWithPrefix
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryReceiptRawData
import com.jalbenex.feature.history.model.HistoryReceiptType
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent

fun HistoryReceiptImpl.toReceiptViewItem(
    account: ActiveAccount?,
    memberId: String?
): ReceiptViewItem = ReceiptViewItem(this, account = account, memberId = memberId)

fun HistoryReceiptImpl.toRecipient(
    context: Context
) : Recipient {
    // For P2P payments the name is the localized receiver name; otherwise it is the raw payer
    // name. The trailing orEmpty keeps it non-null when the receiver or its name is missing.
    val name = if (type == HistoryReceiptType.P2P_PAYMENT || type == HistoryReceiptType.P2P_PAYMENT_V2) {
        receiver?.name?.localized(context)
    } else {
        payer?.name.orEmpty()
    }.orEmpty()

    val imageUrl = if(type == HistoryReceiptType.P2P_PAYMENT || type == HistoryReceiptType.P2P_PAYMENT_V2) {
        recipient?.picture.orEmpty()
    } else {
        payer?.picture.orEmpty()
    }

    // For P2P the id falls back from the recipient id to its name; otherwise it falls back from
    // the payer id to the localized title. ifBlank turns a blank result into null, so createForId
    // receives the display name as the id instead.
    val id = if(type == HistoryReceiptType.P2P_PAYMENT || type == HistoryReceiptType.P2P_PAYMENT_V2) {
        recipient?.id ?: recipient?.name ?: ""
    } else {
        payer?.id ?: title.localized(context)
    }.ifBlank { null }

    return Recipient.createForId(
        context = context,
        recipientId = id ?: name,
        allowMemberId = true,
        displayName = name,
        picture = imageUrl
    )
}

/**
 * Matches a CreditCardV2 by its legacyId and any other source by its label. In both cases the
 * emitter type must also equal the source's means type code.
 */
fun HistoryReceiptImpl.isEmitterPaymentSource(paymentSource: PaymentSource): Boolean {
    return if(paymentSource is CreditCardV2) {
        emitter?.id == paymentSource.legacyId && emitter?.type == paymentSource.meansType.code
    } else {
        emitter?.id == paymentSource.label && emitter?.type == paymentSource.meansType.code
    }
}

/**
 * Copies the emitter type and id, both null when the receipt has no emitter, with a zero amount
 * fallback.
 */
fun HistoryReceiptImpl.toPaymentSourceToPreSelect(): PaymentSourceComponent.PaymentSourceToPreSelect = PaymentSourceComponent.PaymentSourceToPreSelect(
    type = emitter?.type,
    id = emitter?.id,
    amountFallback = 0F
)

fun HistoryReceiptImpl.toRawDataList(
    context: Context
): List<HistoryReceiptRawData> {
    val list = mutableListOf(
        // HISTORY
        HistoryReceiptRawData(
            context.getString(R.string.history_receipt_raw_data_title),
            title.localized(context)
        ),
        HistoryReceiptRawData(context.getString(R.string.history_receipt_raw_data_subtitle), subtitle),
        HistoryReceiptRawData(context.getString(R.string.history_receipt_raw_data_label), userLabel),
        HistoryReceiptRawData(context.getString(R.string.history_receipt_raw_data_amount), amount),
        HistoryReceiptRawData(
            context.getString(R.string.history_receipt_raw_data_created_at),
            dateTime.printDayMonthYearTimeWithPrefix(context.getString(com.jalbenex.core.R.string.prefix_time))
        ),
        HistoryReceiptRawData(
            context.getString(R.string.history_receipt_raw_data_type),
            context.getString(type.readableValue)
        ),
        HistoryReceiptRawData(
            context.getString(R.string.history_receipt_raw_data_status),
            status?.let { context.getString(it.readableValue) }
        ),
        HistoryReceiptRawData(context.getString(R.string.history_receipt_raw_data_id), id),
        HistoryReceiptRawData(context.getString(R.string.history_receipt_raw_data_fees), fees),
        // TRANSACTION
        HistoryReceiptRawData(
            context.getString(R.string.history_receipt_raw_data_emitter_name),
            emitter?.defaultName ?: emitter?.name
        )
    )

    // The nullable String equals treats two nulls as equal, so the updated emitter name row is
    // added only when the local name differs from the emitter name. A null local name still adds a
    // row, which the final filter removes.
    if (!emitter?.name.equals(localEmitterAccountName)) {
        list.add(
            HistoryReceiptRawData(
                context.getString(R.string.history_receipt_raw_data_emitter_name_updated),
                localEmitterAccountName
            )
        )
    }

    list.add(
        HistoryReceiptRawData(
            context.getString(R.string.history_receipt_raw_data_receiver_name),
            receiver?.defaultName ?: receiver?.name?.localized(context)
        )
    )

    // Both sides are localized before comparing, so the updated receiver row appears only when the
    // localized local name differs from the localized receipt receiver name.
    val origin = receiver?.name?.localized(context)

    if (!origin.equals(localReceiverName?.localized(context))) {
        list.add(
            HistoryReceiptRawData(
                context.getString(R.string.history_receipt_raw_data_receiver_name_updated),
                localReceiverName?.localized(context)
            )
        )
    }

    list.addAll(
        listOf(
            // PAYER
            HistoryReceiptRawData(context.getString(R.string.history_receipt_raw_data_payer_name), payer?.name),
            // CARD
            HistoryReceiptRawData(context.getString(R.string.history_receipt_raw_data_card_name), card?.name),
            HistoryReceiptRawData(
                context.getString(R.string.history_receipt_raw_data_card_type),
                card?.type?.let { context.getString(it.readableValue) }
            ),
            HistoryReceiptRawData(
                context.getString(R.string.history_receipt_raw_data_card_digitalization_type),
                card?.digitalizationType?.let { context.getString(it.readableValue) }
            ),
            HistoryReceiptRawData(
                context.getString(R.string.history_receipt_raw_data_card_last_digits),
                card?.lastDigits
            ),
            // REFUNDED CARD
            HistoryReceiptRawData(
                context.getString(R.string.history_receipt_raw_data_refunded_card_name),
                refundedCard?.name
            ),
            HistoryReceiptRawData(
                context.getString(R.string.history_receipt_raw_data_refunded_card_type),
                refundedCard?.type?.let { context.getString(it.readableValue) }
            ),
            HistoryReceiptRawData(
                context.getString(R.string.history_receipt_raw_data_refunded_card_digitalization_type),
                refundedCard?.digitalizationType?.let { context.getString(it.readableValue) }
            ),
            HistoryReceiptRawData(
                context.getString(R.string.history_receipt_raw_data_refunded_card_last_digits),
                refundedCard?.lastDigits
            )
        )
    )
    // Rows keep their insertion order, and any row with a null value is removed, so absent
    // optional fields such as card details do not appear. Blank values are kept.
    return list.filter { it.value != null }
}
