/*
 * Function value that forwards each 3DS status to the activity's handle3DSStatus.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.feature.lydiacard3ds.api.domain.model.ThreeDSStatus

private class ThreeDSStatusRef(
    private val receiver: LydiaCardActivity,
) : (ThreeDSStatus) -> Unit {

    override fun invoke(p1: ThreeDSStatus) {
        receiver.handle3DSStatus(p1)
    }
}
