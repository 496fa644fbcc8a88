/*
 * Wraps a content card as a carousel page, copying its fields once at construction. The title and
 * description fall back to empty text when null, and pictureUrl is taken from the card's url.
 */
package com.jalbenex.feature.styleguide.view.organism.carousel

import com.jalbenex.core.platform.util.textOf
import com.jalbenex.core.platform.util.braze.ContentCard

data class ElectrumCarouselAdItemView(
    val contentCard: ContentCard
) : ElectrumCarouselItemView {

    val dismissible = contentCard.isClickable
    val actionable = contentCard.isRead
    val title = contentCard.title ?: textOf(text = "")
    val description = contentCard.description ?: textOf(text = "")
    val pictureUrl = contentCard.url
}
