/*
 * Picks a card brand's logo drawable, using the selected variant only for the brand that is
 * currently selected.
 */
package com.jalbenex.feature.creditcard.v2.domain.model

import androidx.annotation.DrawableRes
import com.jalbenex.core.R
import com.jalbenex.core.models.creditcard.CardBrand

@DrawableRes
private fun logoSelected(brand: CardBrand): Int {
    // With no else branch, this when compiles only while its three cases cover every CardBrand, so
    // a new brand needs an entry here and in logoUnselected.
    return when (brand) {
        CardBrand.VISA -> R.drawable.visa_logo_selected
        CardBrand.MASTERCARD -> R.drawable.mastercard_logo_selected
        CardBrand.CB -> R.drawable.cb_logo_selected
    }
}

@DrawableRes
private fun logoUnselected(brand: CardBrand): Int {
    return when (brand) {
        CardBrand.VISA -> R.drawable.visa_logo_unselected
        CardBrand.MASTERCARD -> R.drawable.mastercard_logo_unselected
        CardBrand.CB -> R.drawable.cb_logo_unselected
    }
}

fun logoRes(brand: CardBrand, currentSelected: CardBrand?): Int {
    // A null currentSelected matches no brand, so every logo comes out unselected; logoRes(VISA,
    // MASTERCARD) gives visa_logo_unselected.
    return if (currentSelected == brand) {
        logoSelected(brand)
    } else {
        logoUnselected(brand)
    }
}
