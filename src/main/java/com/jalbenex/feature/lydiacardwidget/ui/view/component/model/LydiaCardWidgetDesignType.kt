/*
 * Enumerates the card artwork variants a card widget can show. Each singleton carries the drawable
 * resource id used to paint the card face. Because the interface is sealed, a `when` over these
 * types must cover every variant, so adding one forces callers to handle it.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component.model

import com.jalbenex.feature.lydiacardwidget.impl.R

sealed interface LydiaCardWidgetDesignType {
    /**
     * Android drawable resource id; every variant supplies its own fixed value.
     */
    val drawableRes: Int

    data object LydiaBlack : LydiaCardWidgetDesignType {
        override val drawableRes = R.drawable.l_card_black
    }
    data object LydiaBlue : LydiaCardWidgetDesignType {
        override val drawableRes = R.drawable.l_card_blue
    }
    data object LydiaDuo: LydiaCardWidgetDesignType{
        override val drawableRes = R.drawable.l_card_duo
    }
    data object LydiaGreen : LydiaCardWidgetDesignType {
        override val drawableRes = R.drawable.l_card_green
    }
    data object Paris2024 : LydiaCardWidgetDesignType {
        override val drawableRes = R.drawable.jo_card
    }
    data object SumeriaClassic : LydiaCardWidgetDesignType {
        override val drawableRes = R.drawable.s_card_standard
    }
    data object SumeriaBlack : LydiaCardWidgetDesignType {
        override val drawableRes = R.drawable.s_card_premium
    }
    data object SumeriaShimmer : LydiaCardWidgetDesignType {
        override val drawableRes = R.drawable.shimmer_card
    }
}
