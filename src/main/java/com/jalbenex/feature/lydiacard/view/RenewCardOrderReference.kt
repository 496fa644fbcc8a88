package com.jalbenex.feature.lydiacard.view

import com.jalbenex.core.models.lydiacard.LydiaCardV2

/**
 * Forwards the [Result] of a card renewal order to [LydiaCardOrderAddressActivity.onRenewCardOrderRequest].
 */
internal class RenewCardOrderReference(
        private val receiver: LydiaCardOrderAddressActivity,
) : (Result<LydiaCardV2>) -> Unit {
    /**
     * Both success and failure are forwarded; unwrapping the Result is left to the activity.
     */
    override fun invoke(result: Result<LydiaCardV2>) {
        receiver.onRenewCardOrderRequest(result)
    }
}
