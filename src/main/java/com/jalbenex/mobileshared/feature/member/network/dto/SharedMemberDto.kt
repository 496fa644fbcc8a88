/*
 * Describes a member record and its nested key entries in a form that kotlinx.serialization can
 * encode and decode.
 */
package com.jalbenex.mobileshared.feature.member.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key zipcode maps to zipCode, and decoding fails if any property without a question mark
 * is missing or null.
 */
@Serializable
data class SharedMemberDto(
    val keyBase: List<KeyDto>?,
    val firstName: String,
    val lastName: String,
    val currency: String,
    val publicKeyFile: String,
    val id: String,
    val address: String?,
    @SerialName("zipcode")
    val zipCode: String?,
    val city: String?,
    val country: String?,
    val photo: String?,
    val accountHash: String,
    val publicKey: String,
    val authToken: String,
    val email: String,
    val mobileNumber: String,
    val publicToken: String,
    val hasP2PProduct: Boolean,
    val birthday: String?,
    val birthCity: String?,
    val birthDepartment: String?,
    val birthCountry: String?
) {
    /**
     * One entry of keyBase, pairing a text code with an integer id.
     */
    @Serializable
    data class KeyDto(
        val code: String,
        val id: Int
    )
}
