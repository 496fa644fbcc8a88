/*
 * Joins text blocks into one string and maps a character index back to its block, optionally
 * ignoring spaces in both.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import com.jalbenex.core.extension.removeSpaces

data class VoucherScanFrameResult(
    val blocks: List<VoucherScanFrameBlock>,
    val replaceSpaces: Boolean = false,
) {
    // Returns the block holding the character at [index] of the joined text.
    fun blockAt(index: Int): VoucherScanFrameBlock? {
        var totalLen = 0
        return blocks.find {
            if (replaceSpaces) {
                totalLen += it.joinLines.removeSpaces().length
            } else {
                totalLen += it.joinLines.length
            }
            // Running end offset: with block lengths 3 and 4, index 3 gives totals 3 then 7, so
            // the second block matches. An index at or past the total returns null.
            totalLen > index
        }
    }

    val joinText: String
        get() {
            var joinText = ""
            blocks.forEach { joinText += it.joinLines }
            return if (replaceSpaces) {
                joinText.removeSpaces()
            } else {
                joinText
            }
        }
}
