/*
 * Lists the add-card choices, each pairing a string resource for its label with a color resource
 * for that label.
 */
package com.jalbenex.feature.card.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.jalbenex.feature.card.impl.R

/**
 * Only LYDIA_CARD passes a color, the brand color; every other option falls back to the design
 * system's primary text color.
 */
enum class AddCardOption(
    @StringRes val text: Int,
    @ColorRes val textColor: Int = com.jalbenex.designsystem.R.color.text_primary
) {
    LYDIA_CARD(R.string.order_lydia_card_bottom_sheet, com.jalbenex.designsystem.R.color.brand_primary),
    DUO_CARD(R.string.order_duo_card_bottom_sheet),
    CONTACTLESS_GOOGLE_CARD(R.string.add_contactless_google_card_bottom_sheet),
    CONTACTLESS_SAMSUNG_CARD(R.string.add_contactless_samsung_card_bottom_sheet),
    VIRTUAL_CARD(R.string.create_virtual_card_bottom_sheet),
    EXTERNAL_CARD(R.string.add_external_card_bottom_sheet),
    GIFT_CARD(R.string.order_gift_card_bottom_sheet)
}
