/*
 * Wraps a roulette item with a Z rotation and a visibility flag.
 */
package com.jalbenex.feature.roulette.model

data class RouletteItemViewItem(
    val rouletteItem: RouletteItem,
    val rotationZ: Float,
    val isVisible: Boolean,
)
