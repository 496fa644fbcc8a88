/*
 * Holds MRZ ranges and their check digit index, which defaults to one past the last range, so 0..8
 * gives 9.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

data class ChecksumPosition(
    val indexInMrz: Int,
    val ranges: List<IntRange>,
    val checksumDigitIndex: Int = ranges.last().last + 1
) {
    val lastRangeEnd: Int
        get() = ranges.first().first
}
