package com.jalbenex.core.models.iban

import android.os.Parcelable

/**
 * Represents a bank account identifier (IBAN, BIC, etc.) used across different contexts.
 */
sealed interface Iban : Parcelable {

    /** Unique identifier of the IBAN. */
    val id: String

    /** Label of the IBAN. */
    val label: String

    /** Name associated with the IBAN. */
    val name: String

    /** Raw BIC. */
    val bic: String

    /** Raw IBAN. */
    val iban: String

    /** Masked IBAN. */
    val maskedIban: String
        get() = maskIban(iban)

    /** Formatted IBAN, grouped by 4 characters. */
    val formattedIban: String
        get() = groupIban(iban)

    companion object {

        /**
         * Returns a masked version of the IBAN for display in the UI.
         * Only the last 3 characters remain visible, preceded by four dots.
         * For example: `•••• 911`
         *
         * @param iban Raw IBAN without spaces.
         * @return Masked IBAN string.
         */
        fun maskIban(iban: String): String {
            val maskChar = "•"
            val visibleLength = 3
            // Input shorter than 3 characters is shown whole. The dot count stays 4 at any length,
            // so the mask never reveals the IBAN's length.
            val visibleIban = iban.takeLast(visibleLength)
            val maskedCount = 4
            val maskedPart = maskChar.repeat(maskedCount)
            return "$maskedPart $visibleIban"
        }

        /**
         * Returns a grouped human-readable format of the IBAN, adding one space
         * every 4 characters.
         *
         * @param iban Raw IBAN without spaces.
         * @return Grouped IBAN string.
         */
        fun groupIban(iban: String): String {
            val groupSize = 4
            // The last group may be shorter: a 27-character IBAN gives six groups of 4 and one of
            // 3. Empty input gives an empty string.
            return iban.chunked(size = groupSize)
                .joinToString(separator = " ")
        }

        /**
         * Returns a **centered-mask** version of the IBAN for display in the UI.
         * The first 4 and last 3 characters remain visible, the middle part is replaced by dots.
         * Example: `FR76 •••• 911`
         *
         * @param iban Raw IBAN without spaces.
         * @return Masked IBAN string.
         */
        fun maskMiddle(iban: String): String {
            val maskChar = "•"
            val group = 4
            val trailing = 3
            // For input shorter than 7 characters, start and end overlap and repeat characters.
            val start = iban.take(n = group)
            val end = iban.takeLast(n = trailing)
            return "$start $maskChar$maskChar$maskChar$maskChar $end"
        }

        /**
         * Same as [maskMiddle] but works on the **grouped** IBAN with spaces.
         */
        fun maskGrouped(iban: String): String {
            val grouped = groupIban(iban)
            // 9 characters covers the first two groups and their space. 8 takes the tail of the
            // grouped string, e.g. "7890 185" for a final 3-character group.
            val prefixLen = 9
            val suffixLen = 8
            val head = grouped.take(prefixLen)
            val tail = grouped.takeLast(suffixLen)
            val middle = "•••"
            return "$head $middle $tail"
        }
    }
}
