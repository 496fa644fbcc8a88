/*
 * Forwards each card status to handleCardStatus on the activity captured at construction.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.feature.lydiacard.view.model.LydiaCardStatus

private class LydiaCardStatusRef(
    private val receiver: LydiaCardActivity,
) : (LydiaCardStatus) -> Unit {

    override fun invoke(p1: LydiaCardStatus) {
        receiver.handleCardStatus(p1)
    }
}
