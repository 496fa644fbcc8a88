/*
 * A single Boolean flag, serialized under the JSON key shared.
 */
package com.jalbenex.feature.history.network.dto

import com.google.gson.annotations.SerializedName

data class Options(
    @SerializedName("shared")
    val shared: Boolean
)
