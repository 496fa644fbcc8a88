/*
 * Lists the KYC rejection kinds, each tied to a string id used for lookup.
 */
package com.jalbenex.feature.kycrejection.model

enum class KycRejectionType(val id: String) {
    AUTO_REJECTED("AUTO_REJECT"),
    NEED_HELP("NEED_HELP"),
    CONTACT("CONTACT"),
    CRITICAL("CRITICAL"),
    TOO_MANY_ATTEMPTS("TOO_MANY_ATTEMPTS");

    companion object {
        /**
         * Searches all values in order and returns null for an unknown id instead of throwing. For
         * example, "AUTO_REJECT" gives AUTO_REJECTED, but "AUTO_REJECTED" gives null.
         */
        fun fromId(id: String): KycRejectionType? {
            return values().find { it.id == id }
        }
    }
}
