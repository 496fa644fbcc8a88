/*
 * Maps eligibility error labels to enum values by exact label match.
 */
package com.jalbenex.feature.credit.acpr.model

enum class EligibilityErrorFlag(
    val label: String,
) {
    TOO_HIGH_RISK("TOO_HIGH_RISK"),
    NO_ACCESS("NO_ACCESS"),
    LIMITED_KNOWLEDGE("LIMITED_KNOWLEDGE"),
    ;

    companion object {

        /**
         * A null or unmatched label returns null instead of throwing.
         */
        fun fromLabel(flag: String?): EligibilityErrorFlag? = EligibilityErrorFlag.values().find { it.label == flag }
    }
}
