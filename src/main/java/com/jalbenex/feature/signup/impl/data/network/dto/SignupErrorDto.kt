/*
 * Holds a signup error read from JSON and gives it value equality, a matching hash and a text
 * form. The string under the code key maps onto a TypeSignupError constant.
 */
package com.jalbenex.feature.signup.impl.data.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.O

/**
 * Every parameter has a default, so Kotlin also provides a no-argument constructor that sets all
 * four fields to null.
 */
class SignupErrorDto(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("code")
    val typeError: TypeSignupError? = null,
    @SerializedName("error")
    val errorCode: Int? = null,
    @SerializedName("phone_number_suffix")
    val phoneNumberSuffix: String? = null
) {

    override fun toString() =
        "${O.a(6594)}$message, typeError=$typeError, errorCode=$errorCode, phoneNumberSuffix=$phoneNumberSuffix)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignupErrorDto) return false

        if (message != other.message) return false
        if (typeError != other.typeError) return false
        if (errorCode != other.errorCode) return false
        if (phoneNumberSuffix != other.phoneNumberSuffix) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (typeError?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (phoneNumberSuffix?.hashCode() ?: 0)
        return result
    }

}
