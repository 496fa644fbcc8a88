/*
 * Flat tracking payload for a bank connection, built by create from a BankConnectProperties plus
 * an aggregator and optional authentication details.
 */
package com.jalbenex.feature.bankconnect.tracking.properties

import com.google.gson.annotations.SerializedName

/**
 * Property names and JSON keys differ here: error is sent as message and errorMessage as
 * full_error_message.
 */
data class BankProperties(
    @SerializedName("bank_name") val bankName: String?,
    @SerializedName("re_authentication") val reAuthentication: Boolean,
    @SerializedName("reason") val reason: BankConnectTrackingReason,
    @SerializedName("auth_mechanism") val authMechanism : AuthMechanism? = null,
    @SerializedName("provider") val provider : String? = null,
    @SerializedName("account_type") val accountType : String? = null,
    @SerializedName("aggregator") val aggregator : BankConnectTrackingAggregator,
    @SerializedName("message") val error: String? = null,
    @SerializedName("full_error_message") val errorMessage: String? = null,
) {
    /**
     * Sent as webview or credentials.
     */
    enum class AuthMechanism {
        @SerializedName("webview") WEB_VIEW,
        @SerializedName("credentials") CREDENTIALS
    }

    companion object {
        /**
         * Copies bankName, reAuthentication and reason at call time, so later changes to the
         * mutable bankName do not reach this object. The error fields stay null unless they are
         * set through the constructor or copy.
         */
        fun create(
            aggregator: BankConnectTrackingAggregator,
            bankConnectProperties: BankConnectProperties,
            authMechanism : AuthMechanism? = null,
            provider: String? = null,
            accountType: String? = null,
        ) =  BankProperties(
            bankName = bankConnectProperties.bankName,
            reAuthentication = bankConnectProperties.reAuthentication,
            reason = bankConnectProperties.reason,
            authMechanism = authMechanism,
            provider = provider,
            accountType = accountType,
            aggregator = aggregator,
        )
    }
}
