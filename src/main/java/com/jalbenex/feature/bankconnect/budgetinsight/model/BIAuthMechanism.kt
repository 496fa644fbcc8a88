/*
 * Maps a provider's auth mechanism code to an enum, then to the tracking model's mechanism.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.model

import com.jalbenex.feature.bankconnect.tracking.properties.BankProperties

enum class BIAuthMechanism(val code: String) {
    CREDENTIALS("credentials"),
    WEB_AUTH("webauth");

    companion object {
        /**
         * Unknown or empty codes fall back to CREDENTIALS, so fromCode("") gives CREDENTIALS.
         */
        fun fromCode(code: String): BIAuthMechanism {
            return values().firstOrNull { it.code == code } ?: CREDENTIALS
        }
    }

    fun toAuthMechanism(): BankProperties.AuthMechanism {
        return when (this) {
            CREDENTIALS -> BankProperties.AuthMechanism.CREDENTIALS
            WEB_AUTH -> BankProperties.AuthMechanism.WEB_VIEW
        }
    }
}
