/*
 * Hands each Result wrapping a Samsung Pay state to updateSamsungPayState, leaving success or
 * failure for the activity to unpack.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.core.result.Result
import com.jalbenex.feature.samsungpay.domain.model.SamsungPayState

private class SamsungPayResultRef(
    private val receiver: LydiaCardActivity,
) : (Result<SamsungPayState>) -> Unit {

    override fun invoke(p1: Result<SamsungPayState>) {
        receiver.updateSamsungPayState(p1)
    }
}
