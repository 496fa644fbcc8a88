/*
 * Maps contactless state strings in JSON to these constants through Gson's serialized names.
 */
package com.jalbenex.feature.lydiacard.data.network.dto

import com.google.gson.annotations.SerializedName

enum class ContactlessStateDto {
    @SerializedName("none") NONE,
    @SerializedName("requested") REQUESTED,
    @SerializedName("done") DONE;

    companion object
}
