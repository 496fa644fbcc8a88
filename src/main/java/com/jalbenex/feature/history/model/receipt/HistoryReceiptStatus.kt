package com.jalbenex.feature.history.model.receipt

import androidx.annotation.StringRes
import com.jalbenex.database.features.history.entity.HistoryReceiptStatusDO
import com.jalbenex.feature.history.impl.R
import com.jalbenex.history.sharedui.TransactionLineStatus

/**
 * Model view of a transaction line status.
 */
enum class HistoryReceiptStatus(
    @StringRes
    val readableValue: Int,
) {
    /**
     * Each constant has a same-named counterpart in HistoryReceiptStatusDO and
     * TransactionLineStatus. The when blocks below list every case with no else branch, so adding
     * a constant here or in HistoryReceiptStatusDO stops compiling until every mapping handles it.
     */
    DONE(readableValue = R.string.history_receipt_raw_data_status_done),
    FAKE(readableValue = R.string.history_receipt_raw_data_status_fake),
    PENDING(readableValue = R.string.history_receipt_raw_data_status_pending),
    REVERSED(readableValue = R.string.history_receipt_raw_data_status_reversed),
    SETTLED(readableValue = R.string.history_receipt_raw_data_status_settled),
    /**
     * UNKNOWN is an ordinary value carried through every mapping. None of them turns another
     * status into it.
     */
    UNKNOWN(readableValue = R.string.history_receipt_raw_data_status_unknown);

    companion object {
        /**
         * Factory to create a [HistoryReceiptStatus] from a [HistoryReceiptStatusDO] instance.
         *
         * @param status            The [HistoryReceiptStatusDO] instance.
         *
         * @return  The new [HistoryReceiptStatus] instance.
         */
        fun fromDO(status: HistoryReceiptStatusDO): HistoryReceiptStatus = when  (status) {
            HistoryReceiptStatusDO.DONE -> DONE
            HistoryReceiptStatusDO.FAKE -> FAKE
            HistoryReceiptStatusDO.PENDING -> PENDING
            HistoryReceiptStatusDO.REVERSED -> REVERSED
            HistoryReceiptStatusDO.SETTLED -> SETTLED
            HistoryReceiptStatusDO.UNKNOWN -> UNKNOWN
        }
    }

    /**
     * Get a [HistoryReceiptStatusDO] from this [HistoryReceiptStatus] instance.
     *
     * @return  The [HistoryReceiptStatusDO] instance.
     */
    internal fun toDO(): HistoryReceiptStatusDO = when (this) {
        DONE -> HistoryReceiptStatusDO.DONE
        FAKE -> HistoryReceiptStatusDO.FAKE
        PENDING -> HistoryReceiptStatusDO.PENDING
        REVERSED -> HistoryReceiptStatusDO.REVERSED
        SETTLED -> HistoryReceiptStatusDO.SETTLED
        UNKNOWN -> HistoryReceiptStatusDO.UNKNOWN
    }

    /**
     * Get a [TransactionLineStatus] from this [HistoryReceiptStatus] instance.
     *
     * @return  The corresponding [TransactionLineStatus].
     */
    internal fun toTransactionLineStatus(): TransactionLineStatus = when (this) {
        DONE -> TransactionLineStatus.DONE
        FAKE -> TransactionLineStatus.FAKE
        PENDING -> TransactionLineStatus.PENDING
        REVERSED -> TransactionLineStatus.REVERSED
        SETTLED -> TransactionLineStatus.SETTLED
        UNKNOWN -> TransactionLineStatus.UNKNOWN
    }
}
