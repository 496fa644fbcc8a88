/*
 * Turns the activity into a function value that routes each card event to handleEvent.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardEvent

private class LydiaCardEventRef(
    private val receiver: LydiaCardActivity,
) : (LydiaCardEvent) -> Unit {

    override fun invoke(p1: LydiaCardEvent) {
        receiver.handleEvent(p1)
    }
}
