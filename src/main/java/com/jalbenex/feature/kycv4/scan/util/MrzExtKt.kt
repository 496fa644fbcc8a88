/*
 * Normalizes OCR-read MRZ text by cutting it into lines of the identified type's length, putting
 * the type's pattern in place of the first two characters, and upper-casing the rest with the root
 * locale.
 */
package com.jalbenex.feature.kycv4.scan.util

import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import java.util.Locale

internal fun String.replaceLeadingTwoChars(prefix: String): String {
    val upperCased = this.uppercase(Locale.ROOT)

    return upperCased.replaceRange(0, 2, prefix)
}

internal fun String.toUpperCaseRoot(): String {
    return this.uppercase(Locale.ROOT)
}

internal fun String.normalizeMrzLine(ocrType: OcrType.Identified): String {
    val lines = this.chunked(size = ocrType.lineLength)

    // An empty receiver yields no chunks, so lines[0] throws; chunks are joined with no separator
    // between them.
    return lines.drop(1).fold(
        initial = lines[0].replaceLeadingTwoChars(ocrType.mrzPattern),
        operation = { acc, line -> acc + line.toUpperCaseRoot() },
    )
}
