/*
 * Enumerates two plain values, LIMITS and DOCUMENTS, with no data attached.
 */
package com.jalbenex.feature.limit.domain.model

enum class LimitPastFeesOpenSource {
    LIMITS,
    DOCUMENTS
}
