/*
 * Gson request body for the Vero track call, holding the auth token, user id, email and channels.
 * The SerializedName values fix the snake_case JSON keys.
 */
package com.jalbenex.feature.tracking.network

import com.google.gson.annotations.SerializedName

data class VeroRegisterDto(
    @SerializedName("auth_token")
    val authToken: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("channels")
    val channels: List<Channel>
) {
    /**
     * Each channel serialises as one JSON object with type, address and platform strings.
     */
    data class Channel(
        @SerializedName("type")
        val type: String,

        @SerializedName("address")
        val address: String,

        @SerializedName("platform")
        val platform: String
    )
}
