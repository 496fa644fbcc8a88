/*
 * Two tracking sources for the cards page; Gson and value give the same string.
 */
package com.jalbenex.feature.lydiacard.tracking.model

import com.google.gson.annotations.SerializedName

enum class LydiaCardsPageFragmentTrackingSource(
    val value: String,
) {
    @SerializedName("app")
    APP("app"),

    @SerializedName("deeplink")
    DEEPLINK("deeplink"),
}
