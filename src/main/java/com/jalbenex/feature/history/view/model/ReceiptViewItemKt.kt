/*
 * Turns a ReceiptViewItem into the texts, rows, pictures and actions that the receipt and history
 * screens display. Most functions first classify the item with ReceiptUIType.fromViewItem, passing
 * the optional emitterId from AdditionalAccountInfo. They then branch on that type, and sometimes
 * on ReceiptContext, to choose a string resource, a receipt field or a fallback chain. The private
 * row helpers return a default-constructed ReceiptDataRow whenever the value is null, so every row
 * builder returns a row object. The status banner checks the card-form fee case first, then the
 * item's etaStatus, which relies on getDaysUntilSettled and the current clock. The functions share
 * no state; each reads only the item, the Context for resources and its parameters.
 */
package com.jalbenex.feature.history.view.model

import android.content.Context

import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getQuantityStringOrZero
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryReceiptEtaStatusDisplayData
import com.jalbenex.feature.history.model.HistoryReceiptEtaStatusLink
import com.jalbenex.feature.history.model.HistoryReceiptType
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.model.receipt.HistoryReceiptStatus
import com.jalbenex.feature.history.view.model.receipt.ReceiptDataRow
import com.jalbenex.feature.history.view.model.receipt.ReceiptUIType

import org.joda.time.LocalDateTime

/**
 * Builds the date row from the shared date prefix and the item's own formatTime output. Unlike the
 * other row builders, it never returns a default row.
 */
fun ReceiptViewItem.getDateRow(context: Context): ReceiptDataRow = ReceiptDataRow(
    label = context.getString(CoreR.string.prefix_date),
    value = formatTime(context)
)

/**
 * Picks the emitter row by the classified UI type. The match is on ordinal, not on the constant,
 * so reordering or inserting constants in ReceiptUIType changes which branch a receipt takes. Any
 * ordinal not listed falls into else and yields a default row.
 */
fun ReceiptViewItem.getPayerRow(
    receiptContext: ReceiptContext,
    context: Context,
    additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?
): ReceiptDataRow {
    // Matched on the declaration index of the receipt UI type
    return when (ReceiptUIType.fromViewItem(this, additionalAccountInfo?.emitterId).ordinal) {
        // These ordinals, like 5 and 1 below, all give the same result: the sender name, or a
        // default row when getSenderName returns null (see makeEmitterRow).
        8, 20, 9, 2, 3, 15, 11, 24, 21
            -> makeEmitterRow(context, getSenderName())
        5 -> makeEmitterRow(context, getSenderName())
        // Prefers the name on the receipt's card. It falls back to the sender name only when the
        // card or its name is null.
        6 -> {
            val name = receipt.card?.name ?: getSenderName()
            makeEmitterRow(context, name)
        }
        // Ordinal 0 shows an emitter only in the homepage and external bank account histories.
        // Every other context gets a default row, whatever the sender name is.
        0 -> {
            when (receiptContext) {
                ReceiptContext.HOMEPAGE_HISTORY,
                ReceiptContext.EXTERNAL_BANK_ACCOUNT_HISTORY
                    -> makeEmitterRow(context, getSenderName())
                else -> ReceiptDataRow()
            }
        }
        1 -> {
            makeEmitterRow(context, getSenderName())
        }
        else -> {
            ReceiptDataRow()
        }
    }
}

/**
 * A null name gives a default-constructed row instead of a labelled one, so callers need no null
 * check of their own. An empty but non-null name still produces a labelled row.
 */
private fun makeEmitterRow(context: Context, name: String?) = if (name != null) {
    ReceiptDataRow(
        label = context.getString(R.string.history_receipt_emitter_prefix),
        value = name
    )
} else {
    ReceiptDataRow()
}

/**
 * Resolves the label in three tiers. A non-empty user label wins; otherwise, when hasNote holds,
 * the localized title is used; otherwise a placeholder is chosen by UI type. The inner when has no
 * else, so a new ReceiptUIType constant must be handled here or compilation fails. Unlike
 * getPlaceholderText, CASHBACK_RECEIVED and IBAN_TO_LYDIA use the receipt title here.
 */
fun ReceiptViewItem.getLabel(context: Context, additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?): String {
    val baseLabel = receipt.userLabel
    val receiptType = ReceiptUIType.fromViewItem(this, additionalAccountInfo?.emitterId)
    val userDefinedLabel = if (baseLabel.isNullOrEmpty()) {
        // hasNote receives the type already classified, so the types it excludes never take the
        // title branch, even when they carry a note.
        if (!hasNote(receiptType, this)) {
            when (receiptType) {
                ReceiptUIType.L_CARD_PAYMENT_OR_CASH_WITHDRAWAL,
                ReceiptUIType.TRANSACTION_CANCELED
                    -> {
                    // Card and cancelled transactions use the category text looked up by slug,
                    // with the generic payment placeholder as fallback.
                    getPfmCategoryLabel(context, this.receipt.pfmCategory)
                }
                ReceiptUIType.TRADING_BUY,
                ReceiptUIType.TRADING_SELL_OR_DIVIDENDS
                    -> {
                    context.getString(R.string.receipt_label_placeholder_investment)
                }
                ReceiptUIType.REFUNDING
                    -> {
                    context.getString(R.string.receipt_label_placeholder_refund)
                }
                ReceiptUIType.LYDIA_TO_IBAN,
                ReceiptUIType.P2P_RECEIVED_AND_MONEY_POT_PARTICIPATION_RECIPIENT,
                ReceiptUIType.P2P_SENT,
                ReceiptUIType.P2P_SENT_WITH_EXTERNAL_CARD
                    -> {
                    context.getString(R.string.receipt_label_placeholder_transfer)
                }
                ReceiptUIType.INTERNAL_TRANSFERS_RECEIVED,
                ReceiptUIType.INTERNAL_TRANSFERS_SENT
                    -> {
                    context.getString(R.string.receipt_label_placeholder_reloading)
                }
                ReceiptUIType.EXTERNAL_CARD_TOP_UP
                    -> {
                    // Reloading receipts always get the reloading text. Reaching this branch means
                    // hasNote was false, so the note is null or empty. The title is therefore kept
                    // only for an empty note, and a null note leads to the transfer placeholder
                    // below.
                    val labelCandidate = if (this.receipt.isReloading) {
                        context.getString(R.string.receipt_label_placeholder_reloading)
                    } else {
                        this.receipt.title.localized(context).takeIf {
                            this.receipt.note != null
                        }


                    }
                    labelCandidate
                        ?: context.getString(R.string.receipt_label_placeholder_transfer) //On met un label par défaut
                }
                ReceiptUIType.MANDATES
                    -> {
                    context.getString(R.string.receipt_label_placeholder_mandate)
                }
                ReceiptUIType.MONEY_POT_PARTICIPATION_WITH_FEES_CB_FORM,
                ReceiptUIType.MONEY_POT_PARTICIPATION_PARTICIPANT
                    -> {
                    context.getString(R.string.receipt_label_placeholder_participant)
                }

                ReceiptUIType.SCRATCH_CARD
                    -> {
                    context.getString(R.string.receipt_label_placeholder_scratch)
                }
                ReceiptUIType.LYDIA_BONUS
                    -> {
                    context.getString(R.string.receipt_label_placeholder_bonus)
                }

                ReceiptUIType.CASHBACK_RECEIVED,
                ReceiptUIType.LYDIA_PLAN_PAYMENT_OR_FEES,
                ReceiptUIType.DEFAULT_MONEY_RECEIVED,
                ReceiptUIType.DEFAULT_MONEY_SENT
                    -> {
                    // These types show the localized title with no placeholder fallback, so an
                    // empty title gives an empty label.
                    this.receipt.title.localized(context)
                }

                // takeIf turns an empty title into null, so the elvis falls through to the
                // transfer placeholder.
                ReceiptUIType.IBAN_TO_LYDIA -> {
                    this.receipt.title.localized(context).takeIf { it.isNotEmpty() }
                        ?: context.getString(R.string.receipt_label_placeholder_transfer)
                }

                ReceiptUIType.AGGREGATED_ACCOUNT_DEBIT,
                ReceiptUIType.AGGREGATED_ACCOUNT_CREDIT -> {
                    context.getString(R.string.receipt_label_placeholder_external_transaction)
                }
                ReceiptUIType.REFERRAL_REWARD -> {
                    context.getString(R.string.receipt_label_placeholder_referral_reward)
                }
            }
        } else {
            this.receipt.title.localized(context)
        }
    } else {
        baseLabel
    }
    return userDefinedLabel
}

/**
 * True only when the type is none of the six listed and the note is non-null and non-empty.
 * Example: a P2P_SENT receipt with note "rent" returns true, while a REFUNDING receipt with the
 * same note returns false.
 */
fun hasNote(receiptType: ReceiptUIType, item: ReceiptViewItem) = (receiptType != ReceiptUIType.REFUNDING
    && receiptType != ReceiptUIType.IBAN_TO_LYDIA
    && receiptType != ReceiptUIType.TRADING_BUY
    && receiptType != ReceiptUIType.TRADING_SELL_OR_DIVIDENDS
    && receiptType != ReceiptUIType.MONEY_POT_PARTICIPATION_WITH_FEES_CB_FORM
    && receiptType != ReceiptUIType.MONEY_POT_PARTICIPATION_PARTICIPANT
    && item.receipt.note?.isNotEmpty() == true)

/**
 * Uses the same type-to-placeholder mapping as the last tier of getLabel, but ignores the user
 * label and hasNote. Two types differ from getLabel: CASHBACK_RECEIVED gets its own cashback
 * placeholder and IBAN_TO_LYDIA joins the transfer group. The match is exhaustive, so new
 * constants must be added here too.
 */
fun ReceiptViewItem.getPlaceholderText(context: Context, additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?): String =
    when (ReceiptUIType.fromViewItem(this, additionalAccountInfo?.emitterId)) {
        ReceiptUIType.L_CARD_PAYMENT_OR_CASH_WITHDRAWAL,
        ReceiptUIType.TRANSACTION_CANCELED
            -> {
            getPfmCategoryLabel(context, this.receipt.pfmCategory)
        }
        ReceiptUIType.TRADING_BUY,
        ReceiptUIType.TRADING_SELL_OR_DIVIDENDS
            -> {
            context.getString(R.string.receipt_label_placeholder_investment)
        }
        ReceiptUIType.REFUNDING
            -> {
            context.getString(R.string.receipt_label_placeholder_refund)
        }
        ReceiptUIType.LYDIA_TO_IBAN,
        ReceiptUIType.IBAN_TO_LYDIA,
        ReceiptUIType.P2P_RECEIVED_AND_MONEY_POT_PARTICIPATION_RECIPIENT,
        ReceiptUIType.P2P_SENT,
        ReceiptUIType.P2P_SENT_WITH_EXTERNAL_CARD
            -> {
            context.getString(R.string.receipt_label_placeholder_transfer)
        }
        ReceiptUIType.INTERNAL_TRANSFERS_RECEIVED,
        ReceiptUIType.INTERNAL_TRANSFERS_SENT
            -> context.getString(R.string.receipt_label_placeholder_reloading)

        ReceiptUIType.EXTERNAL_CARD_TOP_UP
            -> {
            // Same rule as in getLabel, but no hasNote check comes first here. Any non-null note,
            // empty or not, therefore keeps the localized title.
            val labelCandidate = if (this.receipt.isReloading) {
                context.getString(R.string.receipt_label_placeholder_reloading)
            } else {
                this.receipt.title.localized(context).takeIf {
                    this.receipt.note != null
                }


            }
            labelCandidate ?: context.getString(R.string.receipt_label_placeholder_transfer) //On met un label par défaut
        }
        ReceiptUIType.MANDATES
            -> {
            context.getString(R.string.receipt_label_placeholder_mandate)
        }
        ReceiptUIType.MONEY_POT_PARTICIPATION_WITH_FEES_CB_FORM,
        ReceiptUIType.MONEY_POT_PARTICIPATION_PARTICIPANT
            -> {
            context.getString(R.string.receipt_label_placeholder_participant)
        }

        ReceiptUIType.SCRATCH_CARD
            -> {
            context.getString(R.string.receipt_label_placeholder_scratch)
        }
        ReceiptUIType.LYDIA_BONUS
            -> {
            context.getString(R.string.receipt_label_placeholder_bonus)
        }

        ReceiptUIType.CASHBACK_RECEIVED -> {
            context.getString(R.string.receipt_label_placeholder_cashback)
        }

        // These types have no fixed placeholder; the localized receipt title is returned as is.
        ReceiptUIType.LYDIA_PLAN_PAYMENT_OR_FEES,
        ReceiptUIType.DEFAULT_MONEY_RECEIVED,
        ReceiptUIType.DEFAULT_MONEY_SENT -> {
            this.receipt.title.localized(context)
        }

        ReceiptUIType.AGGREGATED_ACCOUNT_DEBIT,
        ReceiptUIType.AGGREGATED_ACCOUNT_CREDIT -> {
            context.getString(R.string.receipt_label_placeholder_external_transaction)
        }
        ReceiptUIType.REFERRAL_REWARD -> {
            context.getString(R.string.receipt_label_placeholder_referral_reward)
        }
    }

/**
 * Despite its name, this returns a picture value: the main picture, the payer's picture or the
 * recipient's picture, depending on the type ordinal. As in getPayerRow, enum order decides the
 * branch, and unlisted ordinals give null.
 */
fun ReceiptViewItem.getCounterpartyName(
    receiptContext: ReceiptContext,
    additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?
): String? {
    // Matched on the declaration index of the receipt UI type
    return when (ReceiptUIType.fromViewItem(this, additionalAccountInfo?.emitterId).ordinal) {
        8, 20, 12, 3, 16, 11
            -> {
            receipt.mainPicture
        }
        15, 4
            -> {
            this.receipt.payer?.picture
        }
        5, 6
            -> {
            this.receipt.recipient?.picture
        }
        // Ordinals 0 and 1 show no picture in the homepage history and the main picture in every
        // other context.
        0, 1 -> {
            when (receiptContext) {
                ReceiptContext.HOMEPAGE_HISTORY -> null
                else -> {
                    this.receipt.mainPicture
                }
            }
        }
        else -> {
            null
        }
    }
}

/**
 * The list order follows the order of the add calls. RAW_DATA and CONTACT_SUPPORT are added
 * unconditionally, so the list always has at least two entries. ASK_REFUND and REFUND are
 * suppressed for credit line accounts.
 */
fun ReceiptViewItem.getMoreActions(
    showSplitTheBill: Boolean,
    additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?,
    lydiaBalance: Float?
): List<ReceiptMoreAction> =
    buildList {

        // A null info object or a null flag counts as not a credit line account.
        val isReceiptForCreditLineAccount = additionalAccountInfo?.isCreditLineAccount == true
        // Thanking requires a collect-type receipt whose counterparty is not hidden; DO_LYDIA
        // below uses the same visibility check.
        if (receipt.type == HistoryReceiptType.P2P_COLLECT && !receipt.isCounterpartyHidden) add(ReceiptMoreAction.SAY_THANK_YOU)
        if (receipt.canDonate) add(ReceiptMoreAction.CASHBACK_DONATION)
        // A bank transfer is offered only when the balance is known and covers the amount. For
        // example, a balance of 10.0 against an amount of 12.5 leaves it out, and a null balance
        // always leaves it out.
        if (receipt.canBeWithdrawn && lydiaBalance != null && lydiaBalance >= receipt.amount) add(ReceiptMoreAction.BANK_TRANSFER)
        if (receipt.canSplit && showSplitTheBill) add(ReceiptMoreAction.SPLIT_THE_BILL)
        if (receipt.canAskRefund && !isReceiptForCreditLineAccount) add(ReceiptMoreAction.ASK_REFUND)
        if (receipt.canRefund && !isReceiptForCreditLineAccount) add(ReceiptMoreAction.REFUND)
        if (receipt.canDoRecurring) add(ReceiptMoreAction.GENERATE_RECURRING_TRANSACTION)
        if (receipt.canOpenPdf) add(ReceiptMoreAction.OPEN_PDF_RECEIPT)
        if (receipt.canCancelPending) add(ReceiptMoreAction.CANCEL_PENDING)
        // Proof of transfer is offered for every withdraw receipt except reversed ones, without
        // checking any capability flag.
        if (receipt.type == HistoryReceiptType.WITHDRAW && receipt.status != HistoryReceiptStatus.REVERSED) {
            add(ReceiptMoreAction.OPEN_PROOF_OF_TRANSFER)
        }
        add(ReceiptMoreAction.RAW_DATA)
        if (receipt.canDoP2pToSameUser && !receipt.isCounterpartyHidden) add(ReceiptMoreAction.DO_LYDIA)
        add(ReceiptMoreAction.CONTACT_SUPPORT)
    }

/**
 * Finds the first ReceiptPFMCategory whose slug equals the given one. A null or unknown slug gives
 * the generic payment placeholder, so a string is always returned.
 */
private fun getPfmCategoryLabel(context: Context, pfmCategory: String?): String {
    val category = ReceiptPFMCategory.entries.find { it.slug == pfmCategory }
    return context.getString(
        category?.string ?: R.string.receipt_label_placeholder_payment
    )
}

/**
 * A null memberId skips the lookup entirely. Otherwise the name from getOtherPayerName decides,
 * through makeSharedPaymentRow, whether a labelled row or a default row comes back.
 */
fun ReceiptViewItem.getMemberRow(context: Context, memberId: String?): ReceiptDataRow {
    return if (memberId != null) {
        val memberName = getOtherPayerName(memberId)
        makeSharedPaymentRow(context, memberName)
    } else {
        ReceiptDataRow()
    }
}

private fun makeSharedPaymentRow(context: Context, memberName: String?) =
    if (memberName != null) {
        ReceiptDataRow(
            label = context.getString(CoreR.string.shared_account_payment_by),
            value = memberName
        )
    } else {
        ReceiptDataRow()
    }

/**
 * A non-empty user label wins over the localized title; an empty user label is treated like a
 * missing one.
 */
fun ReceiptViewItem.getDescription(context: Context): String? {
    return if (this.receipt.userLabel.isNullOrEmpty()) {
        this.receipt.title.localized(context)
    } else {
        this.receipt.userLabel
    }
}

/**
 * For the two P2P payment types, the receiver's localized name is used when non-empty, else the
 * localized title. All other types use the payer name without localization and fall back to the
 * title only when that name is null, so an empty payer name is returned as is.
 */
fun ReceiptViewItem.getPartyName(context: Context): String? {
    return if (this.receipt.type == HistoryReceiptType.P2P_PAYMENT ||
        this.receipt.type == HistoryReceiptType.P2P_PAYMENT_V2
    ) {
        if (!this.receipt.receiver?.name?.localized(context)
                .isNullOrEmpty()
        ) this.receipt.receiver?.name?.localized(context) else this.receipt.title
            .localized(context)
    } else {
        this.receipt.payer?.name ?: this.receipt.title.localized(context)
    }
}

/**
 * The card-form fee banner takes precedence; etaStatus is consulted only when getCbFormFeesStatus
 * returns null.
 */
fun ReceiptViewItem.getEtaStatusDisplay(context: Context): HistoryReceiptEtaStatusDisplayData? {

    return getCbFormFeesStatus(context) ?: buildEtaStatusDisplay(context)
}

/**
 * Maps etaStatus to banner data, and statuses not listed give null. daysUntilSettled is computed
 * before the match, so the clock is read for every status, though only three branches format it.
 */
fun ReceiptViewItem.buildEtaStatusDisplay(context: Context): HistoryReceiptEtaStatusDisplayData? {
    val daysUntilSettled = getDaysUntilSettled(this).toString()
    return when (etaStatus) {
        ReceiptViewItem.ETAStatus.WITHDRAW_INSTANT -> {
            HistoryReceiptEtaStatusDisplayData(
                mainText = context.getString(R.string.history_receipt_withdrawal_instant),
                isPendingReceipt = false,
                linkTextColor = com.jalbenex.designsystem.R.color.blue_40,
            )
        }
        ReceiptViewItem.ETAStatus.WITHDRAW_SETTLED -> {
            HistoryReceiptEtaStatusDisplayData(
                mainText = context.getString(R.string.history_receipt_withdrawal_classic_done),
                isPendingReceipt = false,
                linkTextColor = com.jalbenex.designsystem.R.color.text_secondary,
            )
        }
        // Reversed and pending-fully-refunded withdrawals share the same text and set no link
        // color.
        ReceiptViewItem.ETAStatus.WITHDRAW_REVERSED -> {
            HistoryReceiptEtaStatusDisplayData(
                mainText = context.getString(R.string.history_withdraw_fully_refunded),
                isPendingReceipt = false,
            )
        }
        ReceiptViewItem.ETAStatus.WITHDRAW_PENDING_FULLY_REFUNDED -> {
            HistoryReceiptEtaStatusDisplayData(
                mainText = context.getString(R.string.history_withdraw_fully_refunded),
                isPendingReceipt = false,
            )
        }
        // Advice days of zero or less are dropped, so only positive counts reach the plural
        // string. A null from getQuantityStringOrZero also falls back to the generic pending text.
        // Example: daysUntilAdvice() of 3 uses the plural for 3, while 0 or null uses the pending
        // text.
        ReceiptViewItem.ETAStatus.LYDIA_CARD_PENDING -> {
            val daysOfAdvice = this.receipt.daysUntilAdvice()?.takeIf { it > 0 }
            HistoryReceiptEtaStatusDisplayData(
                mainText = if (daysOfAdvice != null) {
                    context.getQuantityStringOrZero(
                        quantity = daysOfAdvice,
                        pluralResId = R.plurals.transaction_detail_processing_merchant_advice_date
                    ) ?: context.getString(R.string.history_receipt_withdrawal_classic_pending)
                } else {
                    context.getString(R.string.history_receipt_withdrawal_classic_pending)
                },
                isPendingReceipt = true,
                linkTextColor = com.jalbenex.designsystem.R.color.text_tertiary,
                link = HistoryReceiptEtaStatusLink(
                    additionalText = context.getString(R.string.history_receipt_status_pending_additional_text),
                    linkResId = R.string.history_receipt_status_pending_link,
                )
            )
        }
        ReceiptViewItem.ETAStatus.P2P_PENDING_FULLY_REFUNDED,
        ReceiptViewItem.ETAStatus.P2P_REVERSED,
        ReceiptViewItem.ETAStatus.LYDIA_CARD_REVERSED,
            -> {
            HistoryReceiptEtaStatusDisplayData(
                mainText = context.getString(R.string.history_fully_refunded),
                isPendingReceipt = false,
            )
        }
        // The computed day count is passed as a string format argument, for example "4" for a
        // pending receipt created three days ago.
        ReceiptViewItem.ETAStatus.P2P_PENDING_RECIPIENT_NOT_KYC -> {
            HistoryReceiptEtaStatusDisplayData(
                mainText = context.getString(R.string.pending_remote_blocked, daysUntilSettled),
                isPendingReceipt = true,
            )
        }
        ReceiptViewItem.ETAStatus.P2P_PENDING_RECIPIENT_NOT_REGISTERED -> {
            HistoryReceiptEtaStatusDisplayData(
                mainText = context.getString(R.string.pending_remote_not_register, daysUntilSettled),
                isPendingReceipt = true,
            )
        }
        ReceiptViewItem.ETAStatus.P2P_PENDING_RECIPIENT_NOT_REGISTERED_CANCEL_REQUEST_DONE -> {
            HistoryReceiptEtaStatusDisplayData(
                mainText = context.getString(
                    R.string.pending_remote_not_register_refund_requested,
                    daysUntilSettled
                ),
                isPendingReceipt = true,
            )
        }

        // Uses the not-registered text with a fixed day count of "1" instead of daysUntilSettled.
        ReceiptViewItem.ETAStatus.P2P_PENDING_REFUND_REQUESTED -> {
            HistoryReceiptEtaStatusDisplayData(
                mainText = context.getString(R.string.pending_remote_not_register, "1"),
                isPendingReceipt = true,
            )
        }
        ReceiptViewItem.ETAStatus.EXTERNAL_BANK_TRANSFER_PENDING -> {
            HistoryReceiptEtaStatusDisplayData(
                mainText = context.getString(R.string.history_pending_external_bank_account),
                isPendingReceipt = true,
            )
        }
        ReceiptViewItem.ETAStatus.EXTERNAL_BANK_TRANSFER_REVERSED -> {
            HistoryReceiptEtaStatusDisplayData(
                mainText = context.getString(R.string.history_reversed_external_bank_account),
                isPendingReceipt = false,
            )
        }
        else -> null
    }
}

/**
 * Non-pending receipts return 7, and a receipt on its last pending day returns 1. For other
 * pending receipts, the whole days elapsed are subtracted from 7. Example: a receipt created 3
 * days 20 hours ago counts 3 days and returns 4; 7 or more elapsed days return 7.
 */
fun getDaysUntilSettled(item: ReceiptViewItem): Int {
    val now = LocalDateTime.now()
    val transactionDate = item.receipt.dateTime
    return when {
        item.receipt.status != HistoryReceiptStatus.PENDING -> 7
        item.receipt.isLastPendingDay -> 1
        else -> {
            // Milliseconds are divided down to seconds and then by 86,400 seconds per day. Integer
            // division truncates toward zero, so a partial day does not count.
            val days = (((now.toDate().time - transactionDate.toDate().time) / 1000) / 86_400).toInt()
            if (days < 7) 7 - days else 7
        }
    }
}

/**
 * Only two types yield an account name, and every other type maps to null. The when is exhaustive
 * without else, so a new ReceiptUIType constant must be placed in one of these branches.
 */
fun ReceiptViewItem.getAccountName(
    additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?
): String? {
    return when (ReceiptUIType.fromViewItem(this, additionalAccountInfo?.emitterId)) {
        // The recipient's name is preferred; the note is the fallback when the recipient or its
        // name is null.
        ReceiptUIType.MONEY_POT_PARTICIPATION_PARTICIPANT -> {
            this.receipt.recipient?.name
                ?: this.receipt.note
        }
        ReceiptUIType.IBAN_TO_LYDIA -> {
            this.receipt.emitter?.account?.name
        }
        ReceiptUIType.L_CARD_PAYMENT_OR_CASH_WITHDRAWAL,
        ReceiptUIType.TRANSACTION_CANCELED,
        ReceiptUIType.AGGREGATED_ACCOUNT_DEBIT,
        ReceiptUIType.AGGREGATED_ACCOUNT_CREDIT,
        ReceiptUIType.REFERRAL_REWARD,
        ReceiptUIType.P2P_SENT,
        ReceiptUIType.P2P_RECEIVED_AND_MONEY_POT_PARTICIPATION_RECIPIENT,
        ReceiptUIType.LYDIA_TO_IBAN,
        ReceiptUIType.P2P_SENT_WITH_EXTERNAL_CARD,
        ReceiptUIType.MONEY_POT_PARTICIPATION_WITH_FEES_CB_FORM,
        ReceiptUIType.LYDIA_PLAN_PAYMENT_OR_FEES,
        ReceiptUIType.TRADING_BUY,
        ReceiptUIType.DEFAULT_MONEY_SENT,
        ReceiptUIType.TRADING_SELL_OR_DIVIDENDS,
        ReceiptUIType.INTERNAL_TRANSFERS_SENT,
        ReceiptUIType.INTERNAL_TRANSFERS_RECEIVED,
        ReceiptUIType.DEFAULT_MONEY_RECEIVED,
        ReceiptUIType.REFUNDING,
        ReceiptUIType.EXTERNAL_CARD_TOP_UP,
        ReceiptUIType.MANDATES,
        ReceiptUIType.SCRATCH_CARD,
        ReceiptUIType.LYDIA_BONUS,
        ReceiptUIType.CASHBACK_RECEIVED,
            -> {
            null
        }
    }
}

/**
 * Chooses the list subtitle by UI type and, for internal transfers, also by context; the result
 * may be null. Most branches chain fallbacks with the elvis operator and stop at the first
 * non-null value.
 */
fun ReceiptViewItem.getSubtitle(
    receiptContext: ReceiptContext,
    context: Context,
    additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?
): String? =
    when (ReceiptUIType.fromViewItem(this, additionalAccountInfo?.emitterId)) {
        ReceiptUIType.EXTERNAL_CARD_TOP_UP -> {
            this.getSenderName()
        }
        ReceiptUIType.L_CARD_PAYMENT_OR_CASH_WITHDRAWAL,
        ReceiptUIType.TRANSACTION_CANCELED,
        ReceiptUIType.MONEY_POT_PARTICIPATION_PARTICIPANT
            -> {
            // The localized label wins; otherwise buildTitle in list mode supplies the text,
            // converted with toString.
            this.getLocalisedLabel()?.localized(context) ?: buildTitle(
                context,
                additionalAccountInfo,
                isFromList = true
            )
                .toString()
        }
        ReceiptUIType.TRADING_BUY,
        ReceiptUIType.TRADING_SELL_OR_DIVIDENDS,
        ReceiptUIType.AGGREGATED_ACCOUNT_DEBIT,
        ReceiptUIType.AGGREGATED_ACCOUNT_CREDIT
            -> {
            this.receipt.title.localized(context)
        }
        ReceiptUIType.REFUNDING,
        ReceiptUIType.DEFAULT_MONEY_RECEIVED
            -> {
            this.getSenderName()
        }
        ReceiptUIType.LYDIA_TO_IBAN,
        ReceiptUIType.MANDATES
            -> {
            this.getLocalisedLabel()?.localized(
                context
            ) ?: this.receipt.note
        }

        ReceiptUIType.P2P_RECEIVED_AND_MONEY_POT_PARTICIPATION_RECIPIENT
            -> {
            this.receipt.emitterName
        }
        ReceiptUIType.P2P_SENT,
        ReceiptUIType.P2P_SENT_WITH_EXTERNAL_CARD,
        ReceiptUIType.LYDIA_PLAN_PAYMENT_OR_FEES,
        ReceiptUIType.DEFAULT_MONEY_SENT
            -> {
            // Falls back in three steps: the localized label, then the note, then a list-mode
            // title built without its subtitle part.
            this.getLocalisedLabel()?.localized(
                context
            ) ?: (this.receipt.note ?: buildTitle(
                context,
                additionalAccountInfo,
                isFromList = true,
                addSubtitle = false
            ).toString())
        }
        // The homepage always shows the fixed internal-transfer title, pot histories show the
        // sender name, and other contexts prefer the localized label.
        ReceiptUIType.INTERNAL_TRANSFERS_RECEIVED -> {
            when (receiptContext) {
                ReceiptContext.HOMEPAGE_HISTORY -> {
                    context.getString(R.string.receipt_title_internal_transfer)
                }
                ReceiptContext.POT_SOURCE_HISTORY,
                ReceiptContext.POT_RECIPIENT_HISTORY
                    -> {
                    this.getSenderName()
                }
                else
                    -> {
                    this.getLocalisedLabel()?.localized(
                        context
                    )
                        ?: context.getString(R.string.receipt_title_internal_transfer)
                }
            }
        }
        ReceiptUIType.INTERNAL_TRANSFERS_SENT -> {
            when (receiptContext) {
                ReceiptContext.HOMEPAGE_HISTORY -> {
                    context.getString(R.string.receipt_title_internal_transfer)
                }
                else
                    -> this.getLocalisedLabel()?.localized(
                    context
                )
                    ?: context.getString(R.string.receipt_title_internal_transfer)
            }
        }
        ReceiptUIType.MONEY_POT_PARTICIPATION_WITH_FEES_CB_FORM
            -> {
            this.getSenderName() ?: this.receipt.emitterName
        }
        // The sender name is preferred, with the note as fallback; both may be null.
        ReceiptUIType.SCRATCH_CARD,
        ReceiptUIType.LYDIA_BONUS,
        ReceiptUIType.IBAN_TO_LYDIA,
        ReceiptUIType.CASHBACK_RECEIVED,
            -> this.getSenderName() ?: this.receipt.note

        ReceiptUIType.REFERRAL_REWARD -> {
            context.getString(R.string.receipt_title_placeholder_referral_reward)
        }
    }

/**
 * The listed types show the localized label, and received internal transfers show it only in pot
 * histories. Aggregated credits fall back to the sender name, and the remaining types get a
 * default row. The match is exhaustive, so new constants must be assigned here.
 */
fun ReceiptViewItem.getReceiverRow(
    receiptContext: ReceiptContext,
    context: Context,
    additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?
): ReceiptDataRow =
    when (ReceiptUIType.fromViewItem(this, additionalAccountInfo?.emitterId)) {
        ReceiptUIType.P2P_RECEIVED_AND_MONEY_POT_PARTICIPATION_RECIPIENT,
        ReceiptUIType.MONEY_POT_PARTICIPATION_WITH_FEES_CB_FORM,
        ReceiptUIType.EXTERNAL_CARD_TOP_UP,
        ReceiptUIType.SCRATCH_CARD,
        ReceiptUIType.LYDIA_BONUS,
        ReceiptUIType.DEFAULT_MONEY_SENT,
        ReceiptUIType.IBAN_TO_LYDIA,
        ReceiptUIType.TRADING_SELL_OR_DIVIDENDS,
        ReceiptUIType.REFUNDING,
        ReceiptUIType.REFERRAL_REWARD,
        ReceiptUIType.CASHBACK_RECEIVED
            -> {
            makeReceiverRow(context, this.getLocalisedLabel()?.localized(context))
        }
        ReceiptUIType.INTERNAL_TRANSFERS_RECEIVED -> {
            when (receiptContext) {
                ReceiptContext.POT_SOURCE_HISTORY,
                ReceiptContext.POT_RECIPIENT_HISTORY
                    -> {
                    makeReceiverRow(context, this.getLocalisedLabel()?.localized(context))
                }
                else
                    -> {
                    makeReceiverRow(context, null)
                }
            }
        }
        ReceiptUIType.AGGREGATED_ACCOUNT_CREDIT -> {
            makeReceiverRow(context, this.getLocalisedLabel()?.localized(context) ?: this.getSenderName())
        }
        ReceiptUIType.L_CARD_PAYMENT_OR_CASH_WITHDRAWAL,
        ReceiptUIType.TRANSACTION_CANCELED,
        ReceiptUIType.LYDIA_TO_IBAN,
        ReceiptUIType.P2P_SENT,
        ReceiptUIType.P2P_SENT_WITH_EXTERNAL_CARD,
        ReceiptUIType.MONEY_POT_PARTICIPATION_PARTICIPANT,
        ReceiptUIType.TRADING_BUY,
        ReceiptUIType.DEFAULT_MONEY_RECEIVED,
        ReceiptUIType.INTERNAL_TRANSFERS_SENT,
        ReceiptUIType.MANDATES,
        ReceiptUIType.AGGREGATED_ACCOUNT_DEBIT,
        ReceiptUIType.LYDIA_PLAN_PAYMENT_OR_FEES,
            -> {
            makeReceiverRow(context, null)
        }
    }

/**
 * A null name gives a default-constructed row rather than a labelled one.
 */
private fun makeReceiverRow(context: Context, receiverName: String?): ReceiptDataRow {
    return if (receiverName != null) {
        ReceiptDataRow(
            label = context.getString(R.string.history_receipt_outcome_receiver_prefix),
            value = receiverName
        )
    } else {
        ReceiptDataRow()
    }
}

/**
 * Only internal transfers in the homepage history get a towards row, which holds the localized
 * label. Every other combination returns a default row.
 */
fun ReceiptViewItem.getTowardsRow(
    receiptContext: ReceiptContext,
    context: Context,
    additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?
): ReceiptDataRow {
    return when (ReceiptUIType.fromViewItem(this, additionalAccountInfo?.emitterId)) {
        ReceiptUIType.INTERNAL_TRANSFERS_RECEIVED,
        ReceiptUIType.INTERNAL_TRANSFERS_SENT
            -> {
            when (receiptContext) {
                ReceiptContext.HOMEPAGE_HISTORY -> {
                    makeTowardsRow(context, this.getLocalisedLabel()?.localized(context))
                }
                else
                    -> {
                    makeTowardsRow(context, null)
                }
            }
        }
        ReceiptUIType.L_CARD_PAYMENT_OR_CASH_WITHDRAWAL,
        ReceiptUIType.TRANSACTION_CANCELED,
        ReceiptUIType.P2P_SENT,
        ReceiptUIType.P2P_RECEIVED_AND_MONEY_POT_PARTICIPATION_RECIPIENT,
        ReceiptUIType.LYDIA_TO_IBAN,
        ReceiptUIType.P2P_SENT_WITH_EXTERNAL_CARD,
        ReceiptUIType.MONEY_POT_PARTICIPATION_WITH_FEES_CB_FORM,
        ReceiptUIType.EXTERNAL_CARD_TOP_UP,
        ReceiptUIType.MONEY_POT_PARTICIPATION_PARTICIPANT,
        ReceiptUIType.LYDIA_PLAN_PAYMENT_OR_FEES,
        ReceiptUIType.IBAN_TO_LYDIA,
        ReceiptUIType.TRADING_BUY,
        ReceiptUIType.SCRATCH_CARD,
        ReceiptUIType.LYDIA_BONUS,
        ReceiptUIType.DEFAULT_MONEY_SENT,
        ReceiptUIType.REFUNDING,
        ReceiptUIType.TRADING_SELL_OR_DIVIDENDS,
        ReceiptUIType.DEFAULT_MONEY_RECEIVED,
        ReceiptUIType.MANDATES,
        ReceiptUIType.AGGREGATED_ACCOUNT_DEBIT,
        ReceiptUIType.AGGREGATED_ACCOUNT_CREDIT,
        ReceiptUIType.REFERRAL_REWARD,
        ReceiptUIType.CASHBACK_RECEIVED,
            -> {
            makeTowardsRow(context, null)
        }
    }
}

private fun makeTowardsRow(context: Context, towardsName: String?): ReceiptDataRow =
    if (towardsName != null) {
        ReceiptDataRow(
            label = context.getString(R.string.prefix_towards),
            value = towardsName
        )
    } else {
        ReceiptDataRow()
    }

/**
 * Applies only when feesOrigin equals "cb_form". The text shows the total (amount plus fees) and
 * the fee alone, both through MappingManager.formatEuro; for example, amount 20 and fees 0.5 give
 * 20.5 and 0.5. The result always carries the fee link and is never marked pending.
 */
fun ReceiptViewItem.getCbFormFeesStatus(context: Context): HistoryReceiptEtaStatusDisplayData? =
    if (receipt.feesOrigin != null && receipt.feesOrigin == "cb_form") {
        HistoryReceiptEtaStatusDisplayData(
            mainText = context.getString(
                R.string.transaction_receipt_cbform_fees,
                MappingManager.formatEuro(receipt.amount + receipt.fees),
                MappingManager.formatEuro(receipt.fees)
            ),
            isPendingReceipt = false,
            link = HistoryReceiptEtaStatusLink(
                additionalText = context.getString(R.string.transaction_receipt_cbform_fees_additional_text),
                linkResId = R.string.transaction_receipt_cbform_fees_link
            )
        )
    } else {
        null
    }
