/*
 * Names who sent a message, with one Gson name and one branding string per value; fromBranding
 * looks a value up by branding and falls back to UNKNOWN.
 */
package com.jalbenex.feature.humanbanking.bank.model

import com.google.gson.annotations.SerializedName

enum class FromType(val branding: String? = null) {
    @SerializedName("user")
    USER("user"),

    @SerializedName("support")
    SUPPORT("support"),

    /**
     * UNKNOWN is the only value whose branding differs from its serialized name, so parsing
     * "unknown" as branding also lands here, through the fallback.
     */
    @SerializedName("unknown")
    UNKNOWN("lydia-legacy"),

    @SerializedName("banking")
    BANKING("banking"),

    @SerializedName("social")
    SOCIAL("social"),

    @SerializedName("isbs")
    ISBS("isbs"),
    ;

    companion object {
        fun fromBranding(value: String) = entries.firstOrNull { it.branding == value } ?: UNKNOWN
    }
}
