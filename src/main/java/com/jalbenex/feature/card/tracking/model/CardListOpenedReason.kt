/*
 * Gives the places a card list can be opened from, with their serialized names.
 */
package com.jalbenex.feature.card.tracking.model

import com.google.gson.annotations.SerializedName

enum class CardListOpenedReason {
    /**
     * Gson reads and writes the SerializedName strings instead of the constant names.
     */
    @SerializedName("profile")
    PROFILE,

    @SerializedName("homepage_card_access")
    HOMEPAGE_CARD_ACCESS,
}
