/*
 * Carries the values for a registration request, and each property is written under the JSON key
 * in its @SerializedName. It also gives them value equality, a hash that agrees with it and a text
 * form. phoneNumber, phoneIdentifier and phoneOS must be passed, and every other field defaults to
 * null.
 */
package com.jalbenex.feature.signup.impl.data.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.O

/**
 * The fields are var, so callers may fill in or change optional values after construction; equals
 * and hashCode read the current values at each call.
 */
class RegistrationParamsDto(
    @SerializedName("phoneNumber")
    var phoneNumber: String,
    @SerializedName("phoneIdentifier")
    var phoneIdentifier: String,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("campaign")
    var campaign: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("shortcode")
    var shortcode: String? = null,
    @SerializedName("clientShortcode")
    var clientShortcode: Boolean? = null,
    @SerializedName("phoneOS")
    var phoneOS: String,
    @SerializedName("lang")
    var lang: String? = null
) {

    /**
     * The password never appears in this text: a non-null password prints as *** and a null one as
     * null. birthday is labelled birthDate, and shortcode and clientShortcode are labelled
     * shortCode and clientShortCode, so the log text and the JSON keys differ.
     */
    override fun toString() =
        "${O.a(25773)}$phoneNumber, phoneIdentifier=$phoneIdentifier, currency=$currency, email=$email, firstName=$firstName, lastName=$lastName, birthDate=$birthday, password=${password?.let { "***" }}, campaign=$campaign, id=$id, shortCode=$shortcode, clientShortCode=$clientShortcode, phoneOS=$phoneOS, lang=$lang)"

    /**
     * Compares all fourteen properties in declaration order, password included. Two instances that
     * differ only in password are not equal, even though their toString output is the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationParamsDto) return false

        if (phoneNumber != other.phoneNumber) return false
        if (phoneIdentifier != other.phoneIdentifier) return false
        if (currency != other.currency) return false
        if (email != other.email) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (birthday != other.birthday) return false
        if (password != other.password) return false
        if (campaign != other.campaign) return false
        if (id != other.id) return false
        if (shortcode != other.shortcode) return false
        if (clientShortcode != other.clientShortcode) return false
        if (phoneOS != other.phoneOS) return false
        if (lang != other.lang) return false

        return true
    }

    override fun hashCode(): Int {
        // The three required fields hash directly, and each nullable one adds 0 when null.
        // phoneNumber goes in first and is multiplied by 31 thirteen times, so the order of the
        // fields changes the result.
        var result = phoneNumber.hashCode()
        result = 31 * result + phoneIdentifier.hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (campaign?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (shortcode?.hashCode() ?: 0)
        result = 31 * result + (clientShortcode?.hashCode() ?: 0)
        result = 31 * result + phoneOS.hashCode()
        result = 31 * result + (lang?.hashCode() ?: 0)
        return result
    }

}
