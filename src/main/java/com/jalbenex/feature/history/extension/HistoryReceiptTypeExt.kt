/*
 * Treats the two P2P payment types and the two P2P collect types as P2P.
 */
package com.jalbenex.feature.history.extension

import com.jalbenex.feature.history.model.HistoryReceiptType

fun HistoryReceiptType.isP2pPayment(): Boolean =
    this == HistoryReceiptType.P2P_PAYMENT || this == HistoryReceiptType.P2P_PAYMENT_V2 ||
            this == HistoryReceiptType.P2P_COLLECT || this == HistoryReceiptType.P2P_COLLECT_V2
