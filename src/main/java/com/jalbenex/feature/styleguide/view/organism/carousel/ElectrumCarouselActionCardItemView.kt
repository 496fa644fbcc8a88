/*
 * Carries the data for one action-card carousel page: button text, badge colour style, title,
 * description, an optional picture URL or placeholder drawable, and a circular-picture flag.
 */
package com.jalbenex.feature.styleguide.view.organism.carousel

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.designsystem.electrum.molecules.badge.BadgeView

data class ElectrumCarouselActionCardItemView(
    val buttonText: StringOrRes,
    val badgeColorStyle: BadgeView.BadgeColorStyle,
    val title: StringOrRes,
    val description: StringOrRes,
    val pictureUrl: String?,
    val placeholderDrawable: Int?,
    val circularPicture: Boolean
) : ElectrumCarouselItemView
