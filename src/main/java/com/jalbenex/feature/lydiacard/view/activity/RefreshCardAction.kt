/*
 * Action that asks the activity's view model to reload card limits.
 */
package com.jalbenex.feature.lydiacard.view.activity

private class RefreshCardAction(
    private val activity: LydiaCardActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.loadCardLimits()
    }
}
