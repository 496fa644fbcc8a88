/*
 * Lists the referee states Gson reads from lowercase JSON strings; any unknown string deserializes
 * to null.
 */
package com.jalbenex.feature.referral.network.dto

import com.google.gson.annotations.SerializedName

enum class RefereeStateDto {
    @SerializedName("started") STARTED,
    @SerializedName("in_progress") IN_PROGRESS,
    @SerializedName("expired") EXPIRED,
    @SerializedName("done") DONE
}
