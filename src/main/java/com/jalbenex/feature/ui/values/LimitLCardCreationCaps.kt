/*
 * Two card-creation tabs, physical then virtual, each giving the title string id required by
 * LimitTabLayoutCaps.
 */
package com.jalbenex.feature.ui.values

import com.jalbenex.feature.limit.impl.R

enum class LimitLCardCreationCaps(override val title: Int) : LimitTabLayoutCaps {
    CARD_PHYSICAL(R.string.limit_lcard_creation_caps_card_physical),
    CARD_VIRTUAL(R.string.limit_lcard_creation_caps_card_virtual)
}
