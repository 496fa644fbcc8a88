/*
 * Display statuses for a transaction line; UNKNOWN is the default.
 */
package com.jalbenex.history.sharedui

enum class TransactionLineStatus {
    DONE,
    FAKE,
    PENDING,
    REVERSED,
    SETTLED,
    UNKNOWN,
}
