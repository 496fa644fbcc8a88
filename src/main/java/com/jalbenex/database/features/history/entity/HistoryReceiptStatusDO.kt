/*
 * Lists the six statuses a history receipt can carry, UNKNOWN among them.
 */
package com.jalbenex.database.features.history.entity

enum class HistoryReceiptStatusDO {
    DONE,
    FAKE,
    PENDING,
    REVERSED,
    SETTLED,
    UNKNOWN
}
