/*
 * The two granularities past fees can use, with their string values.
 */
package com.jalbenex.feature.domain.model

enum class LimitPastFeesGranularity(val value: String) {
    MONTHLY("monthly"),
    YEARLY("yearly")
}
