/*
 * Card states as spelled in the network JSON, with each lowercase string mapped to its constant
 * through SerializedName.
 */
package com.jalbenex.feature.lydiacard.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson maps only these lowercase strings; any other value yields null.
 */
enum class StateDto {
    @SerializedName("active")
    ACTIVE,

    @SerializedName("suspended")
    SUSPENDED,

    @SerializedName("unactivated")
    UNACTIVATED,

    @SerializedName("terminated")
    TERMINATED,

    @SerializedName("none")
    NONE,
    ;

    companion object
}
