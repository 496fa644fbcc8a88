/*
 * Lists the plan tiers reported as offer_type in offer tracking events; Gson writes each constant
 * as its lowercase @SerializedName string, for example SUMERIA_PLUS_UNDER25 becomes
 * "sumeria_plus_under25".
 */
package com.jalbenex.feature.lydiaoffer.tracking

import com.google.gson.annotations.SerializedName

enum class OfferType {
    @SerializedName("blue")
    BLUE,

    @SerializedName("green")
    GREEN,

    @SerializedName("black")
    BLACK,

    @SerializedName("free")
    FREE,

    @SerializedName("sumeria_bundle")
    SUMERIA_BUNDLE,

    @SerializedName("sumeria_plus")
    SUMERIA_PLUS,

    @SerializedName("sumeria_plus_under25")
    SUMERIA_PLUS_UNDER25,

    @SerializedName("sumeria_black")
    SUMERIA_BLACK,

    @SerializedName("sumeria_classic")
    SUMERIA_CLASSIC
}
