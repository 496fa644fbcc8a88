/*
 * Chooses which receipt layout to show for a receipt view item. fromViewItem reads the receipt's
 * type, emitter and receiver type codes, self-payment flag, special origin or destination, amount,
 * fees and status. It returns the first branch of an ordered when that matches, and since many
 * branches overlap, moving one changes results for receipts that also fit a later one. Anything
 * unmatched is split by the sign of the amount.
 */
package com.jalbenex.feature.history.view.model.receipt

import com.jalbenex.feature.history.model.HistoryReceiptType
import com.jalbenex.feature.history.model.receipt.HistoryReceiptStatus
import com.jalbenex.feature.history.view.model.ReceiptViewItem

enum class ReceiptUIType {

    INTERNAL_TRANSFERS_RECEIVED,
    INTERNAL_TRANSFERS_SENT,
    LYDIA_TO_IBAN,
    MANDATES,
    P2P_RECEIVED_AND_MONEY_POT_PARTICIPATION_RECIPIENT,
    P2P_SENT,
    P2P_SENT_WITH_EXTERNAL_CARD,
    EXTERNAL_CARD_TOP_UP,
    L_CARD_PAYMENT_OR_CASH_WITHDRAWAL,
    TRADING_BUY,
    TRADING_SELL_OR_DIVIDENDS,
    LYDIA_PLAN_PAYMENT_OR_FEES,
    REFUNDING,
    IBAN_TO_LYDIA,
    MONEY_POT_PARTICIPATION_WITH_FEES_CB_FORM,
    MONEY_POT_PARTICIPATION_PARTICIPANT,
    CASHBACK_RECEIVED,
    SCRATCH_CARD,
    LYDIA_BONUS,
    REFERRAL_REWARD,
    TRANSACTION_CANCELED,

    AGGREGATED_ACCOUNT_DEBIT,
    AGGREGATED_ACCOUNT_CREDIT,

    DEFAULT_MONEY_RECEIVED,
    DEFAULT_MONEY_SENT;

    companion object {
        /**
         * currentAccountId is read only by isIncomingFor, for self-payments whose emitter code is
         * not "1". A null emitter compares unequal to "1" in every check.
         */
        fun fromViewItem(
            receiptViewItem: ReceiptViewItem,
            currentAccountId: String?
        ): ReceiptUIType {
            return with(receiptViewItem.receipt) {
                when {
                    // Self-payment collects with emitter code "1" are taken first; any other
                    // self-payment whose emitter code is not "1" becomes an internal transfer,
                    // whatever its type.
                    type == HistoryReceiptType.P2P_COLLECT &&
                        emitter?.type == "1" &&
                        isSelfPayment ->
                        EXTERNAL_CARD_TOP_UP

                    // to avoid all "sent"
                    isSelfPayment &&
                        emitter?.type != "1" &&
                        receiptViewItem.isIncomingFor(currentAccountId) ->
                        INTERNAL_TRANSFERS_RECEIVED

                    // Because this precedes the type checks, a self-payment WITHDRAW that is not
                    // incoming shows as INTERNAL_TRANSFERS_SENT, not LYDIA_TO_IBAN.
                    isSelfPayment && emitter?.type != "1" ->
                        INTERNAL_TRANSFERS_SENT

                    // WIRE OUT - Lydia credit iban
                    type == HistoryReceiptType.WITHDRAW ||
                        type == HistoryReceiptType.EXTERNAL_BANK_TRANSFER ||
                        type == HistoryReceiptType.CAGNOTTE_WITHDRAW ->
                        LYDIA_TO_IBAN

                    type == HistoryReceiptType.LYDIA_IBAN_DIRECT_DEBIT -> MANDATES

                    // This precedes the origin checks, so a P2P_PAYMENT with emitter code "1"
                    // stays P2P_SENT_WITH_EXTERNAL_CARD even with cashback, roulette, bonus,
                    // referral or trading origin.
                    type == HistoryReceiptType.P2P_PAYMENT && emitter?.type == "1" -> P2P_SENT_WITH_EXTERNAL_CARD

                    (type == HistoryReceiptType.P2P_PAYMENT && specialTransactionOrigin == SpecialTransactionOrigin.CASHBACK) ||
                        type == HistoryReceiptType.DEAL ->
                        CASHBACK_RECEIVED

                    type == HistoryReceiptType.P2P_PAYMENT && specialTransactionOrigin == SpecialTransactionOrigin.ROULETTE ->
                        SCRATCH_CARD

                    type == HistoryReceiptType.P2P_PAYMENT && specialTransactionOrigin == SpecialTransactionOrigin.BONUS ->
                        LYDIA_BONUS

                    (type == HistoryReceiptType.P2P_PAYMENT && specialTransactionOrigin == SpecialTransactionOrigin.REFERRAL) ||
                        type == HistoryReceiptType.PROPOSING ->
                        REFERRAL_REWARD

                    type == HistoryReceiptType.LYDIA_CARD_MARQETA_PAYMENT ||
                        type == HistoryReceiptType.LYDIA_CARD ->
                        L_CARD_PAYMENT_OR_CASH_WITHDRAWAL

                    type == HistoryReceiptType.PRO_PAYMENT && specialTransactionDestination == SpecialTransactionDestination.FEES ->
                        LYDIA_PLAN_PAYMENT_OR_FEES

                    // Trading origin is tested before the negative-amount branch, so a
                    // trading-origin P2P_PAYMENT of -20 is TRADING_SELL_OR_DIVIDENDS, not
                    // P2P_SENT.
                    type == HistoryReceiptType.P2P_PAYMENT && specialTransactionOrigin == SpecialTransactionOrigin.TRADING ->
                        TRADING_SELL_OR_DIVIDENDS

                    (type == HistoryReceiptType.P2P_PAYMENT_V2 || type == HistoryReceiptType.P2P_PAYMENT) && amount < 0 ->
                        P2P_SENT

                    type == HistoryReceiptType.PRO_PAYMENT && specialTransactionDestination == SpecialTransactionDestination.TRADING ->
                        TRADING_BUY

                    type == HistoryReceiptType.LYDIA_CARD_MARQETA_REFUND ||
                        type == HistoryReceiptType.REFUND_TRANSACTION ->
                        REFUNDING

                    // A P2P_COLLECT to receiver code "4" with amount 10, fees 0.5 and emitter code
                    // "1" gives MONEY_POT_PARTICIPATION_WITH_FEES_CB_FORM. With fees 0 it gives
                    // P2P_RECEIVED_AND_MONEY_POT_PARTICIPATION_RECIPIENT, and with amount -10
                    // MONEY_POT_PARTICIPATION_PARTICIPANT.
                    type == HistoryReceiptType.LYDIA_IBAN_CREDIT ->
                        IBAN_TO_LYDIA

                    (
                        type == HistoryReceiptType.P2P_COLLECT ||
                            type == HistoryReceiptType.P2P_COLLECT_V2 ||
                            type == HistoryReceiptType.CAGNOTTE_PAYMENT
                        ) &&
                        receiver?.type == "4" &&
                        amount > 0 &&
                        fees > 0 &&
                        emitter?.type == "1" ->
                        MONEY_POT_PARTICIPATION_WITH_FEES_CB_FORM

                    (
                        type == HistoryReceiptType.P2P_COLLECT ||
                            type == HistoryReceiptType.P2P_COLLECT_V2 ||
                            type == HistoryReceiptType.CAGNOTTE_PAYMENT
                        ) &&
                        receiver?.type == "4" &&
                        amount < 0 ->
                        MONEY_POT_PARTICIPATION_PARTICIPANT

                    (
                        type == HistoryReceiptType.P2P_COLLECT ||
                            type == HistoryReceiptType.P2P_COLLECT_V2 ||
                            type == HistoryReceiptType.P2P_PAYMENT_V2
                        ) && amount > 0 ->
                        P2P_RECEIVED_AND_MONEY_POT_PARTICIPATION_RECIPIENT

                    // Cancellation is checked late, so a reversed LYDIA_CARD receipt stays
                    // L_CARD_PAYMENT_OR_CASH_WITHDRAWAL. Only a reversed receipt matching no
                    // earlier branch becomes TRANSACTION_CANCELED.
                    type == HistoryReceiptType.CANCEL_TRANSACTION || status == HistoryReceiptStatus.REVERSED ->
                        TRANSACTION_CANCELED

                    (type == HistoryReceiptType.AISPIS_TRANSACTION ||
                        type == HistoryReceiptType.BUDGET_INSIGHT_TRANSACTION) &&
                        amount < 0 ->
                        AGGREGATED_ACCOUNT_DEBIT

                    (type == HistoryReceiptType.AISPIS_TRANSACTION ||
                        type == HistoryReceiptType.BUDGET_INSIGHT_TRANSACTION) &&
                        amount > 0 ->
                        AGGREGATED_ACCOUNT_CREDIT

                    // An amount of exactly zero fails every positive test, so an unmatched or
                    // aggregated receipt of zero ends as DEFAULT_MONEY_SENT.
                    amount > 0 -> DEFAULT_MONEY_RECEIVED

                    else -> DEFAULT_MONEY_SENT
                }
            }
        }
    }
}
