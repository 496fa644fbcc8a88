/*
 * Holds a card's state in a pay wallet, parsed from lowercase JSON strings, so "blocked" becomes
 * BLOCKED.
 */
package com.jalbenex.feature.lydiacard.data.network.dto

import com.google.gson.annotations.SerializedName

enum class XPayStateDto {
    @SerializedName("active")
    ACTIVE,

    @SerializedName("blocked")
    BLOCKED,

    @SerializedName("requested")
    REQUESTED,

    @SerializedName("terminated")
    TERMINATED,

    @SerializedName("none")
    NONE,
    ;

    companion object
}
