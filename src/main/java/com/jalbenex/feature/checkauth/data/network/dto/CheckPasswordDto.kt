/*
 * Request body for password verification; it holds a single JSON field named "password".
 */
package com.jalbenex.feature.checkauth.data.network.dto

import com.google.gson.annotations.SerializedName

data class CheckPasswordDto(@SerializedName("password") val password: String)
