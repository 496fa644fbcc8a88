/*
 * Gson response body for a registration check; a missing "register" field leaves isRegistered
 * null.
 */
package com.jalbenex.feature.pendingtransfer

import com.google.gson.annotations.SerializedName

data class IsRegisteredDto(
    @SerializedName("register")
    var isRegistered: Boolean? = null
)
