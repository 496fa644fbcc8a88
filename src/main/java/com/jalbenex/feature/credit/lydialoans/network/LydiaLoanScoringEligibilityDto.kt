/*
 * Gson maps the isEligibleForScoring key onto one Boolean, which alone drives equality, hashing
 * and text.
 */
package com.jalbenex.feature.credit.lydialoans.network

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

class LydiaLoanScoringEligibilityDto (
    @SerializedName("isEligibleForScoring")
    val eligibleForScoring: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LydiaLoanScoringEligibilityDto) return false

        if (eligibleForScoring != other.eligibleForScoring) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash is 1 for true and 0 for false, consistent with equals since only the flag is
        // compared.
        return if (eligibleForScoring) 1 else 0
    }

    override fun toString(): String {
        return "${NativeHelper.get(11287)}${eligibleForScoring})"
    }

}
