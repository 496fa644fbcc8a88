/*
 * Holds an error body read from JSON and gives it value equality and a readable text form; the
 * keys message, error, twoFactorAuthenticationCode and phone map onto nullable fields.
 */
package com.jalbenex.feature.signup.impl.data.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.O

/**
 * Every field starts at null, so a key missing from the JSON leaves its field null.
 */
class RegisterErrorDto {
    @SerializedName("message")
    var message: String? = null

    @SerializedName("error")
    var errorCode: Int? = null

    @SerializedName("twoFactorAuthenticationCode")
    var twoFactorAuthenticationCode: String? = null

    @SerializedName("phone")
    var phone: String? = null

    /**
     * errorCode prints as code, and the two-factor fields print as code2FA and phone2FA.
     */
    override fun toString() =
        "${O.a(23504)}$message, code=$errorCode, code2FA=$twoFactorAuthenticationCode, phone2FA=$phone)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterErrorDto) return false

        if (message != other.message) return false
        if (errorCode != other.errorCode) return false
        if (twoFactorAuthenticationCode != other.twoFactorAuthenticationCode) return false
        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. With only errorCode = 5 set, the steps give 0, 5, 155 and 4805.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (twoFactorAuthenticationCode?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }

}
