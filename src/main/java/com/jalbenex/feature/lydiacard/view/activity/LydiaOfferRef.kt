/*
 * Passes the Guava Optional offer unchanged to updateLydiaOffer, so an absent offer still reaches
 * the activity.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.google.common.base.Optional
import com.jalbenex.core.models.lydiaoffer.LydiaOffer

private class LydiaOfferRef(
    private val receiver: LydiaCardActivity,
) : (Optional<LydiaOffer>) -> Unit {

    override fun invoke(p1: Optional<LydiaOffer>) {
        receiver.updateLydiaOffer(p1)
    }
}
