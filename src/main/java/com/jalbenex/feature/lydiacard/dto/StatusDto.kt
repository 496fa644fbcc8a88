/*
 * Card status values, each read by Gson from the lowercase JSON string in its annotation.
 */
package com.jalbenex.feature.lydiacard.dto

import com.google.gson.annotations.SerializedName

enum class StatusDto {
    @SerializedName("validated")
    VALIDATED,

    @SerializedName("inprogress")
    IN_PROGRESS,

    @SerializedName("pending")
    PENDING,

    @SerializedName("error")
    ERROR;

    companion object
}
