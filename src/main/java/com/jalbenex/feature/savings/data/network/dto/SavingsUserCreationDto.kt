package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Request body creating the savings user. Every field is always sent (see toUserCreationDto).
 */
data class SavingsUserCreationDto(
    @SerializedName("terms") val terms: List<TermDto>,
    @SerializedName("title") val title: String,
    @SerializedName("birth_name") val birthName: String,
    @SerializedName("birth_date") val birthDate: String,
    @SerializedName("birth_place") val birthPlace: String,
    @SerializedName("birth_country") val birthCountry: String,
    @SerializedName("birth_department") val birthDepartment: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("citizenship") val citizenship: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String,
    @SerializedName("address_street") val addressStreet: String,
    @SerializedName("address_city") val addressCity: String,
    @SerializedName("address_country") val addressCountry: String,
    @SerializedName("address_postcode") val addressPostcode: String,
    @SerializedName("marital_status") val maritalStatus: String,
    @SerializedName("fr_tax_residence") val frTaxResidence: Boolean,
    @SerializedName("other_tax_residence") val otherTaxResidence: Boolean,
    @SerializedName("is_us_person") val isUsPerson: Boolean,
    @SerializedName("iban") val iban: String,
    @SerializedName("bic") val bic: String,
)
