/*
 * Builds the rows of a plan timeline. Each subtype is both an OfferTimelineViewItem and a
 * TimelineClassicItem, so it can be passed straight to the design-system timeline. The first two
 * rows take their copy from the offer and pick black or blue strings from LydiaOffer.isBlack. The
 * last row takes a ready-made description and a title resource from the caller. Icons come from
 * the core R class and texts from the feature's R class.
 */
package com.jalbenex.feature.lydiaoffer.domain.model

import androidx.annotation.StringRes
import com.jalbenex.core.R
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.designsystem.electrum.organism.timeline.TimelineItem

sealed interface OfferTimelineViewItem {
    /**
     * This is the only row built with isActive = true. For an offer where isBlack is true, it
     * shows the black title and description; otherwise it shows the blue ones.
     */
    class Today(
        lydiaOffer: LydiaOffer,
    ) : OfferTimelineViewItem, TimelineItem.TimelineClassicItem(
        image = R.drawable.ic_sparkle_outlined,
        titleRes = if (lydiaOffer.isBlack) com.jalbenex.feature.lydiaoffer.impl.R.string.subscription_discover_plan_row_today_black_title
        else com.jalbenex.feature.lydiaoffer.impl.R.string.subscription_discover_plan_row_today_blue_title,
        descriptionRes = if (lydiaOffer.isBlack) com.jalbenex.feature.lydiaoffer.impl.R.string.subscription_discover_plan_row_today_black_description
        else com.jalbenex.feature.lydiaoffer.impl.R.string.subscription_discover_plan_row_today_blue_description,
        isActive = true
    )

    /**
     * This row uses the same black-or-blue choice as Today, but keeps the parent's default for
     * isActive.
     */
    class OrderCard(
        lydiaOffer: LydiaOffer,
    ) : OfferTimelineViewItem, TimelineItem.TimelineClassicItem(
        image = R.drawable.ic_card_back_filled,
        titleRes = if (lydiaOffer.isBlack) com.jalbenex.feature.lydiaoffer.impl.R.string.subscription_discover_plan_row_order_card_black_title
        else com.jalbenex.feature.lydiaoffer.impl.R.string.subscription_discover_plan_row_order_card_blue_title,
        descriptionRes = if (lydiaOffer.isBlack) com.jalbenex.feature.lydiaoffer.impl.R.string.subscription_discover_plan_order_card_black_description
        else com.jalbenex.feature.lydiaoffer.impl.R.string.subscription_discover_plan_order_card_blue_description
    )

    /**
     * This row passes the description as a plain String rather than a resource id, so the caller
     * formats it before building the row.
     */
    class Later(
        description: String, @StringRes titleRes: Int
    ) : OfferTimelineViewItem, TimelineItem.TimelineClassicItem(
        image = R.drawable.ic_update,
        titleRes = titleRes,
        description = description
    )

}
