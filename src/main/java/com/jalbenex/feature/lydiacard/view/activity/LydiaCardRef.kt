/*
 * Function value that hands each received card to the activity's refreshCard.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.core.models.lydiacard.LydiaCardV2

private class LydiaCardRef(
    private val receiver: LydiaCardActivity,
) : (LydiaCardV2) -> Unit {

    override fun invoke(p1: LydiaCardV2) {
        receiver.refreshCard(p1)
    }
}
