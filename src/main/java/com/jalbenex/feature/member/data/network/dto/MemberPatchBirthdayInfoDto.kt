/*
 * Gson request bodies for patching a member's birth details, as a sealed class so callers pick one
 * of two shapes. DefaultPatch requires birthday, city, department and country, leaving only the
 * country code and civility nullable, while FromKycPatch makes every field nullable and adds usage
 * names.
 */
package com.jalbenex.feature.member.data.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.member.dto.MemberDto

sealed class MemberPatchBirthdayInfoDto {

    data class DefaultPatch(
        @SerializedName("birthday") val birthday: String,
        @SerializedName("birth_city") val birthCity: String,
        @SerializedName("birth_department") val birthDepartment: String,
        @SerializedName("birth_country") val birthCountry: String,
        @SerializedName("birth_country_alpha_2") val birthCountryCode: String?,
        @SerializedName("civility") val civility: MemberDto.CivilityDto?
    ) : MemberPatchBirthdayInfoDto()

    /**
     * The firstname and lastname properties map to the usage name keys.
     */
    data class FromKycPatch(
        @SerializedName("birthday") val birthday: String?,
        @SerializedName("birth_country") val birthCountry: String?,
        @SerializedName("birth_country_alpha_2") val birthCountryCode: String?,
        @SerializedName("birth_department") val birthDepartment: String?,
        @SerializedName("birth_city") val birthCity: String?,
        @SerializedName("usage_first_name") val firstname: String?,
        @SerializedName("usage_last_name") val lastname: String?
    ) : MemberPatchBirthdayInfoDto()
}
