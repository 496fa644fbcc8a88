/*
 * Flags a card as low balance when its balance is strictly under 50.
 */
package com.jalbenex.feature.lydiacard.view

import com.jalbenex.core.models.lydiacard.LydiaCardV2

internal fun LydiaCardV2.isLowBalance(): Boolean {
    return balance < 50F
}
