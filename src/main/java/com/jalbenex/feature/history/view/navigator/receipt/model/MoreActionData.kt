/*
 * Defines a closed set of payload types, each carrying the receipt values needed to carry out one
 * follow-up action on a history receipt. Most variants are data classes holding plain fields such
 * as amount, type and ids. Some variants also carry callbacks that the consumer invokes to report
 * an outcome. One variant is a mutable class whose fields are filled in after it is constructed.
 */
package com.jalbenex.feature.history.view.navigator.receipt.model

import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.model.receipt.HistoryReceiptStatus
import com.jalbenex.feature.payment.model.recipient.Recipient
import app.strings.NativeHelper

/**
 * Because the class is sealed, every subtype is declared here, so a `when` over it can be
 * exhaustive without an else branch.
 */
sealed class MoreActionData {
    data class Refund(
        val receiptId: String,
        val receiptAmount: Float,
        val receiptType: String,
        val receiptTitle: String?,
        val recipientType: String?,
        val recipientId: String?,
        val emitterType: String?,
        val emitterName: String?,
        val payerName: String?,
        val payerId: String?,
        val payerPicture: String?,
        val receiverId: String?,
        val receiverType: String?,
        val isSelfPayment: Boolean,
        val cardName: String?,
        val reason: String?
    ) : MoreActionData()

    data class CashbackDonation(
        val receiptAmount: Float
    ) : MoreActionData()

    /**
     * The request callback is part of the generated equals and hashCode, so two instances match
     * only when their callback objects compare equal.
     */
    data class AskRefund(
        val receiptAmount: Float,
        val receiptType: String,
        val recipientId: String?,
        val emitterId: String?,
        val emitterType: String?,
        val onAskRefundRequestClick: (AskRefundRequestParam) -> Unit
    ) : MoreActionData()

    data class SayThankYou(
        val receiptAmount: Float,
        val receiptType: String,
    ) : MoreActionData()

    data class OpenProofOfTransfer(
        val receiptStatus: HistoryReceiptStatus?,
        val receiptId: String,
        val receiptSource: String,
        val receiptRefId: String,
    ) : MoreActionData()

    data class OpenPdfReceipt(
        val receiptAmount: Float,
        val receiptType: String,
        val receiptId: String,
        val receiptSource: String,
    ) : MoreActionData()

    /**
     * As with AskRefund, onSuccess takes part in equality and hashing.
     */
    data class BankTransfer(
        val receiptAmount: Float,
        val receiptType: String,
        val receiverType: String?,
        val receiverId: String?,
        val onSuccess: () -> Unit
    ) : MoreActionData()

    data class SplitTheBill(
        val splitterPubUuid: String?,
        val receiptAmount: Float,
        val inputText: String?,
        val receiptId: String,
        val receiptSource: String,
        val webViewTitle: String,
    ) : MoreActionData()

    data class ContactSupport(
        val amount: Float,
        val receiverName: String,
        val date: String,
        val receiptType: String,
        val isPending: Boolean
    ) : MoreActionData()

    /**
     * Takes no constructor arguments. All three lateinit properties must be assigned before
     * equals, hashCode or toString run, because reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    internal class CancelPending : MoreActionData() {
        lateinit var message: String
        lateinit var onCancelSuccess: () -> Unit
        lateinit var onCancelError: () -> Unit

        // Gives the same field-by-field equality a data class would: the same instance, or the
        // same type with equal message and equal callbacks.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CancelPending) return false
            if (message != other.message) return false
            if (onCancelSuccess != other.onCancelSuccess) return false
            if (onCancelError != other.onCancelError) return false
            return true
        }

        // Combines the fields with multiplier 31, matching equals. For example, hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026.
        override fun hashCode(): Int {
            return (message.hashCode() * 31 + onCancelSuccess.hashCode()) * 31 + onCancelError.hashCode()
        }

        // The output starts with the text from NativeHelper.a(5994), followed by each field in
        // turn.
        override fun toString(): String {
            return NativeHelper.a(5994) + message + ", onCancelSuccess=" + onCancelSuccess +
                ", onCancelError=" + onCancelError + ")"
        }
    }

    /**
     * Wraps the whole receipt instead of copying selected fields out of it.
     */
    data class RawData(
        val receipt: HistoryReceiptImpl
    ) : MoreActionData()

    data class GenerateRecurringTransaction(
        val receiptAmount: Float,
        val receiptType: String,
        val recipientId: String?,
        val recipientName: String?,
        val recipientPicture: String?,
        val reason: String?,
        val emitterType: String?,
        val emitterId: String?
    ) : MoreActionData()

    /**
     * Holds a complete Recipient object rather than separate recipient id and type strings.
     */
    data class DoLydia(
        val recipient: Recipient, val receiptId: String, val receiptAmount: Float, val receiptType: String
    ) : MoreActionData()
}
