/*
 * Maps card design strings in JSON to these constants through Gson's serialized names, with NONE
 * matching "none".
 */
package com.jalbenex.feature.lydiacard.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * value repeats each constant's serialized name, so the wire string is available without going
 * through Gson.
 */
enum class DesignDto(val value: String) {
    @SerializedName("blue") BLUE("blue"),
    @SerializedName("green") GREEN("green"),
    @SerializedName("black") BLACK("black"),
    @SerializedName("paris2024") PARIS2024("paris2024"),
    @SerializedName("duo_left") DUO_LEFT("duo_left"),
    @SerializedName("duo_right") DUO_RIGHT("duo_right"),
    @SerializedName("sumeria_classic") SUMERIA_CLASSIC("sumeria_classic"),
    @SerializedName("sumeria_black") SUMERIA_BLACK("sumeria_black"),
    @SerializedName("none") NONE("none");

    companion object
}
