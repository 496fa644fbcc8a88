/*
 * Request body for the password grant, written by Gson under the snake_case names given by
 * SerializedName; callers supply login, password and phone identifier, and the rest have defaults.
 */
package com.jalbenex.feature.oauth.data.network.dto

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * Build.VERSION.RELEASE and Build.MODEL are read as default arguments each time an instance is
 * built.
 */
data class OAuthCredentialsDto(
    @SerializedName("login")
    val username: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("phone_identifier")
    val phoneIdentifier: String,
    @SerializedName("client_id")
    val clientId: String = "YOUR_CLIENT_ID",
    @SerializedName("client_secret")
    val clientSecret: String = "YOUR_CLIENT_SECRET",
    @SerializedName("grant_type")
    val grantType: String = "https://payments.example/grants/member_password",
    @SerializedName("phone_os")
    val phoneOs: String = "Android",
    @SerializedName("phone_version")
    val phoneVersion: String = Build.VERSION.RELEASE,
    @SerializedName("phone_model")
    val phoneModel: String = Build.MODEL
)
