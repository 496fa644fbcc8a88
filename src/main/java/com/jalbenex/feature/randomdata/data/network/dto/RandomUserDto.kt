/*
 * Gson target for one user object in the remote JSON response; each field binds to its JSON key
 * through @SerializedName, which renames the snake_case keys.
 */
package com.jalbenex.feature.randomdata.data.network.dto

import com.google.gson.annotations.SerializedName

data class RandomUserDto(

    @SerializedName("id")
    val id: Int,

    @SerializedName("avatar")
    val avatar: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("phone_number")   // 'phone_number' ->'phoneNumber'
    val phoneNumber: String,

    @SerializedName("username")
    val username: String,
)
