/*
 * Rebuilds a passport machine-readable zone from repeated noisy OCR reads by voting per position
 * across a pool of candidate reads. buildPotentialMrz turns one read into three variants, keeps
 * the one that sorts first and can add it to potentialMrzs. findCandidate then assembles a name
 * line and a document line from the most common parts in that pool, rebuilding or voting on the
 * trailing check digits when checksums fail.
 */
package com.jalbenex.feature.kycv4.scan.data.recomposer

import com.jalbenex.core.extension.removeDigits
import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.feature.kycv4.scan.data.checker.PassportMrzChecker
import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherMrzChecksumPart
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherPotentialMrz
import app.strings.O
import kotlin.math.min

class PassportMrzRecomposer : VoucherMrzRecomposer {

    override var candidate: VoucherPotentialMrz? = null

    override var pendingMrz: String? = null

    /**
     * Pool that getNameLine, realignNameLine and every vote in findCandidate read, so
     * findCandidate reflects only the reads added before it runs.
     */
    override val potentialMrzs: MutableList<VoucherPotentialMrz> = ArrayList()

    override val ocrType: OcrType.Passport = OcrType.Passport

    override val checker: PassportMrzChecker = PassportMrzChecker()

    override val scores: MutableList<Int> = ArrayList()

    // Fallback used when no candidate offers a character at the optional data check digit position
    private val unknownCharacterMapEntry = object : Map.Entry<Char, Int> {
        // '?' is not a digit, so with no character at that position in the pool the optional data
        // check digit falls back to "0".
        override val key: Char = '?'
        override val value: Int = 1
    }

    /**
     * Matched against one character at a time, so a character counts only if its single-character
     * string fully matches this pattern.
     */
    private val mrzCharacterRegex = Regex(O.a(7669))

    override fun buildPotentialMrz(
        extractedTextWithPotentialMrz: String,
        countryCodeRange: IntRange,
        addToList: Boolean,
    ): VoucherPotentialMrz {
        // Spaces are removed before truncating, so the cut at documentLength counts only real
        // characters.
        val trimmedText = extractedTextWithPotentialMrz.removeSpaces().take(ocrType.documentLength)
        val realignedText = realignNameLine(trimmedText)
        // The variants are built without adding to the pool and sorted by their natural order, so
        // one read adds at most one candidate.
        val mrz = mutableListOf(
            super.buildPotentialMrz(extractedTextWithPotentialMrz, countryCodeRange, false),
            super.buildPotentialMrz(trimmedText, countryCodeRange, false),
            super.buildPotentialMrz(realignedText, countryCodeRange, false),
        ).apply { sort() }.first()
        if (addToList) {
            addCandidate(mrz)
        }
        return mrz
    }

    fun filterMrzCharacters(mrz: String): String {
        return mrz.filter { mrzCharacterRegex.matches(it.toString()) }
    }

    override fun findCandidate(): VoucherPotentialMrz {
        val nameLine = getNameLine()
        val country = countryCode
        val passportNumber = mostCommonPartAt(0, 10)
        val extractBirthDate = mostCommonPartAt(1, 7)
        val extractExpiryDate = mostCommonPartAt(2, 7)
        val bottomField = mostCommonPartAt(3, mrzLength)
        // A '?' marks a position no vote settled; only a bottom field with no '?' goes to the
        // checker, otherwise each part is valid only when it has no '?'.
        val parts = if (!bottomField.contains("?")) {
            checker.getChecksumParts(nameLine + bottomField)
        } else {
            mutableListOf(
                VoucherMrzChecksumPart(44, passportNumber, !passportNumber.contains("?")),
                VoucherMrzChecksumPart(57, extractBirthDate, !extractBirthDate.contains("?")),
                VoucherMrzChecksumPart(65, extractExpiryDate, !extractExpiryDate.contains("?")),
                VoucherMrzChecksumPart(44, bottomField, !bottomField.contains("?")),
            )
        }
        val sex = mostCommonCharAt(64)
        val mrz = if (parts.all { it.isValid }) {
            parts.last().value ?: "?".repeat(mrzLength)
        } else {
            if (parts.take(ocrType.checksumPositions.size - 1).all { it.isValid }) {
                // Only the final check digit is wrong: rebuild the document line and recompute it
                val correctedMessage = (passportNumber + country + extractBirthDate + sex + extractExpiryDate)
                    .padEnd(ocrType.lineLength - 2, '<')
                val mostCommonEntry = potentialMrzs
                    .mapNotNull { it.mrz.getOrNull(ocrType.documentLength - 2) }
                    .groupingBy { it }
                    .eachCount()
                    .maxByOrNull { it.value }
                    ?: unknownCharacterMapEntry
                // The voted character is used only if it is a digit seen in at least two reads;
                // with counts '3'→1 and '5'→1 the winner has count 1, so "0" is used.
                val optionalDataCheckDigit: Any = if (mostCommonEntry.key.isDigit() && mostCommonEntry.value > 1) {
                    mostCommonEntry.key
                } else {
                    "0"
                }
                // The checksum covers the message plus the optional data digit over the ranges of
                // the last checksum position, which is why that digit is chosen first.
                val checkDigit = checker.computeChecksum(
                    "$correctedMessage$optionalDataCheckDigit",
                    ocrType.checksumPositions.last().ranges,
                )
                "$correctedMessage$optionalDataCheckDigit$checkDigit"
            } else {
                // Keep the most common trailing check digits of the candidates
                val finalCheckDigits = potentialMrzs
                    .map { it.mrz.takeLast(min(it.mrz.length, 2)) }
                    .groupingBy { it }
                    .eachCount()
                    .maxByOrNull { it.value }
                    ?.key
                    ?.takeIf { it.isNotEmpty() }
                    ?: "??"
                // The fields take 10, 7, 1 and 7 characters plus the country code, and the at most
                // two voted digits are left-padded with '<' to 16.
                passportNumber + country + extractBirthDate + sex + extractExpiryDate + finalCheckDigits.padStart(16, '<')
            }
        }
        val potentialMrz = nameLine + mrz
        return VoucherPotentialMrz(potentialMrz, country, parts, OcrType.Passport)
    }

    // Moves the part after the name filler back behind a rebuilt name line
    fun realignNameLine(potentialMrz: String): String {
        // A filler at or beyond lineLength is ignored, and one at index 0 leaves the text
        // unchanged because only a positive index realigns.
        val fillerIndex = potentialMrz.indexOf("<<<").takeIf { it < ocrType.lineLength } ?: -1
        if (fillerIndex > 0) {
            val remaining = potentialMrz.substring(fillerIndex)
            val firstMrzCharacterIndex = remaining.indexOfFirst { mrzCharacterRegex.matches(it.toString()) }
            // When nothing in the remainder matches the pattern, -1 is raised to 0 and the whole
            // remainder is kept.
            return getNameLine() + remaining.substring(firstMrzCharacterIndex.coerceAtLeast(0))
        }
        return potentialMrz
    }

    fun getNameLine(): String {
        return potentialMrzs
            .map {
                val mrz = it.mrz.removeSpaces()
                // Each read is cut to at most one line, so document-line text never counts toward
                // the name line.
                mrz.substring(0, min(mrz.length, ocrType.lineLength))
            }
            .pickMostFilledLine()
            .removeDigits()
            .padEnd(mrzLength, '?')
            .replaceRange(0, 5, ocrType.documentCode + countryCode)
            .toString()
            .split("<<", limit = 3)
            .mapIndexed { index, part ->
                when (index) {
                    // After the prefix, "SMITH<<JOHN<<X??" splits into SMITH, JOHN and X??, giving
                    // SMITH<<JOHN<<<, which the final padEnd extends with '<'.
                    1 -> "<<$part"
                    2 -> "<".repeat(part.length)
                    else -> part
                }
            }
            .joinToString("") { it }
            .padEnd(mrzLength, '<')
    }
}
