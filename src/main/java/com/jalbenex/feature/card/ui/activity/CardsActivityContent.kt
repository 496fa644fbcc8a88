/*
 * Adapts a CardsActivity into a Content composable that only renders its CardsActivityScreen.
 */
package com.jalbenex.feature.card.ui.activity

import androidx.compose.runtime.Composable

class CardsActivityContent(private val activity: CardsActivity) {
    @Composable
    fun Content() {
        activity.CardsActivityScreen()
    }
}
