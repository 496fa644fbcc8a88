/*
 * Gson request bodies for patching a member's address, with the JSON keys fixed by
 * @SerializedName. DefaultPatch sends only address fields, while FromKycPatch also carries
 * civility and two fiscal residencies with their tax identification numbers.
 */
package com.jalbenex.feature.member.data.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.member.dto.MemberDto

sealed interface MemberPatchAddressDto {

    /**
     * Every field has a default, so callers set only what they change, and unset fields are still
     * sent as empty strings rather than left out.
     */
    data class DefaultPatch(
        @SerializedName("address") val address: String = "",
        @SerializedName("address_complement") val addressComplement: String = "",
        @SerializedName("zipcode") val zipCode: String = "",
        @SerializedName("city") val city: String = "",
        @SerializedName("country") val country: String = "",
        @SerializedName("country_alpha_2") val countryCode: String = ""
    ) : MemberPatchAddressDto

    /**
     * Nothing here has a default, so every field must be given; only civility may be null, which
     * Gson leaves out unless serializeNulls is enabled.
     */
    data class FromKycPatch(
        @SerializedName("address") val address: String,
        @SerializedName("zipcode") val zipCode: String,
        @SerializedName("city") val city: String,
        @SerializedName("country") val country: String,
        @SerializedName("country_alpha_2") val countryCode: String,
        @SerializedName("civility") val civility: MemberDto.CivilityDto?,
        @SerializedName("fiscal_residency") val fiscalResidency: String,
        @SerializedName("tax_identification_number") val taxIdentificationNumber: String,
        @SerializedName("fiscal_residency_second") val fiscalResidencySecond: String,
        @SerializedName("tax_identification_number_second") val taxIdentificationNumberSecond: String
    ) : MemberPatchAddressDto
}
