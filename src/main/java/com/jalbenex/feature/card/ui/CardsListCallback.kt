/*
 * Wraps an optional card callback as a plain function that forwards the card, which may be null,
 * only when a callback exists.
 */
package com.jalbenex.feature.card.ui

import com.jalbenex.core.models.lydiacard.LydiaCardV2

class CardsListCallback(
    private val callback: ((LydiaCardV2?) -> Unit)?
) : (LydiaCardV2?) -> Unit {
    override fun invoke(v: LydiaCardV2?) {
        callback?.invoke(v)
    }
}
