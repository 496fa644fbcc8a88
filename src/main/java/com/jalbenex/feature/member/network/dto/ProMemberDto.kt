/*
 * Gson maps a member JSON object onto these fields; name fields also accept all-lowercase keys
 * through their alternate names.
 */
package com.jalbenex.feature.member.network.dto

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
class ProMemberDto {
    @SerializedName(
        value = "firstName",
        alternate = ["firstname"]
    ) lateinit var firstName: String
    @SerializedName(
        value = "lastName",
        alternate = ["lastname"]
    ) lateinit var lastName: String
    @SerializedName(value = "id") lateinit var id: String
    @SerializedName(value = "email") lateinit var email: String
    @SerializedName(
        value = "mobileNumber",
        alternate = ["mobilenumber"]
    ) lateinit var mobileNumber: String

    /**
     * Defaults to false when the key is absent, unlike the lateinit strings, which throw on read
     * if never set.
     */
    @SerializedName(value = "hasP2PProduct") var hasP2PProduct: Boolean = false
}
