/*
 * Adapts the activity into a function value that forwards each card info to handleCardInfo.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.feature.lcardpin.domain.model.LCardInfo

private class CardInfoRef(
    private val receiver: LydiaCardActivity,
) : (LCardInfo) -> Unit {

    override fun invoke(p1: LCardInfo) {
        receiver.handleCardInfo(p1)
    }
}
