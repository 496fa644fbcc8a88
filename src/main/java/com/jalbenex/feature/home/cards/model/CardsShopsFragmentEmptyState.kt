/*
 * Empty-state content in which both text resource ids default to null, meaning none is set, and
 * the loyalty card type defaults to NONE.
 */
package com.jalbenex.feature.home.cards.model

import androidx.annotation.StringRes
import com.jalbenex.feature.home.cards.adapter.CardsFragmentTabAdapter

data class CardsShopsFragmentEmptyState(
    @StringRes val descriptionTextId: Int? = null,
    @StringRes val buttonTextId: Int? = null,
    val loyaltyCardType: CardsFragmentTabAdapter.AddCardPayWallButton.LoyaltyCardType =
        CardsFragmentTabAdapter.AddCardPayWallButton.LoyaltyCardType.NONE
)
