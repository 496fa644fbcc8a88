/*
 * Declares an empty singleton object whose one instance carries no state.
 */
package com.jalbenex.feature.history.model.receipt

object HistoryReceiptCBFormFeesSource
