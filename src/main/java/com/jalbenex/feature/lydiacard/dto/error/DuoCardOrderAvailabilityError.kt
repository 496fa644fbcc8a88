/*
 * Gson-parsed error code and message, which can also be thrown as an exception.
 */
package com.jalbenex.feature.lydiacard.dto.error

import com.google.gson.annotations.SerializedName

data class DuoCardOrderAvailabilityError(
    @SerializedName("error")
    val errorCode: Int,
    @SerializedName("message")
    val description: String,
) : Exception()
