/*
 * Callback that ignores its Boolean argument, null included, and runs onNoCta only when the
 * captured status has CTA NONE.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout
import com.jalbenex.feature.lydiacard.view.model.LydiaCardStatus

private class CardStatusCalloutCheck(
    private val status: LydiaCardStatus,
    private val onNoCta: () -> Unit,
) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        if (status.cta == ElectrumCallout.CTA.NONE) {
            onNoCta()
        }
    }
}
