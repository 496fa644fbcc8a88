/*
 * Maps each spending category to a slug and two string resource IDs, one for its emoji and one for
 * its label.
 */
package com.jalbenex.feature.history.view.model

import androidx.annotation.StringRes
import com.jalbenex.feature.history.impl.R

/**
 * A category can be matched by its slug and shown from resources; emoji holds a resource ID, not
 * the emoji text.
 */
enum class ReceiptPFMCategory(
    @StringRes val slug: String,
    val emoji: Int,
    val string: Int
) {
    /**
     * Arguments run slug, emoji resource, then label resource, and swapping the two Ints would
     * show the label where the emoji belongs.
     */
    GROCERIES(
        "groceries",
        R.string.pfm_category_groceries_emoji,
        R.string.pfm_category_groceries
    ),
    RESTAURANTS_BARS_CAFES(
        "restaurants_bars_cafes",
        R.string.pfm_category_restaurants_bars_cafes_emoji,
        R.string.pfm_category_restaurants_bars_cafes
    ),
    FOOD_DELIVERY(
        "food_delivery",
        R.string.pfm_category_food_delivery_emoji,
        R.string.pfm_category_food_delivery
    ),
    ONLINE_CONTENT(
        "online_content",
        R.string.pfm_category_online_content_emoji,
        R.string.pfm_category_online_content
    ),
    TRANSPORTATION(
        "transportation",
        R.string.pfm_category_transportation_emoji,
        R.string.pfm_category_transportation
    )
}
