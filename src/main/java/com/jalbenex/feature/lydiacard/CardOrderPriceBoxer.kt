/*
 * Lambda that widens any Number to Float; @JvmField exposes it as a field.
 */
package com.jalbenex.feature.lydiacard

@JvmField
internal val CardOrderPriceBoxer = { it: Number -> it.toFloat() }
