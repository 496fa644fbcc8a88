/*
 * Gson model of a member record in an older shape, whose keys may arrive camelCase or in
 * lower-case or underscore form; every field is nullable, so a missing key leaves null.
 */
package com.jalbenex.feature.member.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

/**
 * Each alternate lets Gson read the same property from its second spelling, while kyc_score and
 * the single-word keys accept one name only. birthday is a Joda LocalDate, which Gson cannot parse
 * unless a type adapter for it is registered on the Gson instance used.
 */
data class LegacyMemberDto(
    @SerializedName(value = "keyBase", alternate = ["key_base"])
    val keyBase: List<MemberDto.KeyDto>?,
    @SerializedName(value = "firstName", alternate = ["firstname"])
    val firstName: String?,
    @SerializedName(value = "lastName", alternate = ["lastname"])
    val lastName: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName(value = "publicKeyFile", alternate = ["publickey_file"])
    val publicKeyFile: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("addressComplement")
    val addressComplement: String?,
    @SerializedName("zipcode")
    val zipCode: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName(value = "accountHash", alternate = ["account_hash"])
    val accountHash: String?,
    @SerializedName(value = "publicKey", alternate = ["publickey"])
    val publicKey: String?,
    @SerializedName(value = "authToken", alternate = ["auth_token"])
    val authToken: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName(value = "mobileNumber", alternate = ["mobilenumber"])
    val mobileNumber: String?,
    @SerializedName(value = "publicToken", alternate = ["public_token"])
    val publicToken: String?,
    @SerializedName("hasP2PProduct")
    val hasP2PProduct: Boolean?,
    @SerializedName("birthday")
    val birthday: LocalDate?,
    @SerializedName("kyc_score")
    val kycScore: String?
)
