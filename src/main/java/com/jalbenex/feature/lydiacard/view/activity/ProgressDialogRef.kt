/*
 * Passes each visibility flag to syncProgressVisibility on the activity.
 */
package com.jalbenex.feature.lydiacard.view.activity

private class ProgressDialogRef(
    private val receiver: LydiaCardActivity,
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        receiver.syncProgressVisibility(p1)
    }
}
