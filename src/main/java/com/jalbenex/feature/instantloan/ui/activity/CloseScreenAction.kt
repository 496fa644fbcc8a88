/*
 * Wraps a ChooseCreditDeliveryActivity as a no-argument function that finishes the activity when
 * invoked.
 */
package com.jalbenex.feature.instantloan.ui.activity

private class CloseScreenAction(
    private val activity: ChooseCreditDeliveryActivity,
) : () -> Unit {

    private fun closeScreen() {
        activity.finish()
    }

    override fun invoke() {
        closeScreen()
    }
}
