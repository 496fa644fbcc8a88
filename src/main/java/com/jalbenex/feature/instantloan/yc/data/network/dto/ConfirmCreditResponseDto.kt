/*
 * Gson model of the reply to a credit confirmation, holding the digital-signature page URL and the
 * three redirect URLs for success, cancellation and failure. Equality, hashing and toString are
 * written by hand over all four fields instead of being generated by a data class.
 */
package com.jalbenex.feature.instantloan.yc.data.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

class ConfirmCreditResponseDto(

    @SerializedName("digitalSignatureUrl")
    var digitalSignatureUrl: String,

    @SerializedName("digitalSignatureSuccessRedirectUrl")
    var digitalSignatureSuccessRedirectUrl: String,

    @SerializedName("digitalSignatureCancellationRedirectUrl")
    var digitalSignatureCancellationRedirectUrl: String,

    @SerializedName("digitalSignatureFailureRedirectUrl")
    var digitalSignatureFailureRedirectUrl: String
) {

    /**
     * Two responses are equal only when all four URLs match, and the checks stop at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmCreditResponseDto) return false

        if (digitalSignatureUrl != other.digitalSignatureUrl) return false
        if (digitalSignatureSuccessRedirectUrl != other.digitalSignatureSuccessRedirectUrl) return false
        if (digitalSignatureCancellationRedirectUrl != other.digitalSignatureCancellationRedirectUrl) return false
        if (digitalSignatureFailureRedirectUrl != other.digitalSignatureFailureRedirectUrl) return false

        return true
    }

    /**
     * Folds the four hashes in field order with multiplier 31, so equal objects hash alike. For
     * example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, and overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        var result = digitalSignatureUrl.hashCode()
        result = 31 * result + digitalSignatureSuccessRedirectUrl.hashCode()
        result = 31 * result + digitalSignatureCancellationRedirectUrl.hashCode()
        result = 31 * result + digitalSignatureFailureRedirectUrl.hashCode()
        return result
    }

    /**
     * The prefix comes from NativeHelper.getString(20719) and is followed directly by the
     * signature URL's value, since the literal labels only the other three fields.
     */
    override fun toString(): String {
        return NativeHelper.getString(20719) + "$digitalSignatureUrl, digitalSignatureSuccessRedirectUrl=$digitalSignatureSuccessRedirectUrl, digitalSignatureCancellationRedirectUrl=$digitalSignatureCancellationRedirectUrl, digitalSignatureFailureRedirectUrl=$digitalSignatureFailureRedirectUrl)"
    }
}
