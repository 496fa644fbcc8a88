package com.jalbenex.feature.history.model

/**
 * An item of the history list: a receipt, a date section, a header or footer...
 */
interface HistoryViewItem
