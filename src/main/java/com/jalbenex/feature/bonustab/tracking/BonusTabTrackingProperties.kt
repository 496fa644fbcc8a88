/*
 * Holds the properties sent with bonus tab events under their Gson keys; each job fills only the
 * fields it uses.
 */
package com.jalbenex.feature.bonustab.tracking

import com.google.gson.annotations.SerializedName

internal data class BonusTabTrackingProperties(

    @SerializedName("plan")
    val plan: String? = null,

    @SerializedName("bluebadge_displayed")
    val isBlueBadgeDisplayed: String? = null,

    @SerializedName("cards_to_scratch_count")
    val cardsToScratchCount: Int? = null,

    @SerializedName("remaining_card_count")
    val remainingCardCount: Int? = null,
)
