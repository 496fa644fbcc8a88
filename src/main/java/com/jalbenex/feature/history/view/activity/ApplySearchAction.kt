/*
 * No-argument callback that resets the receipt view model's souvenir picture state.
 */
package com.jalbenex.feature.history.view.activity

internal class ApplySearchAction(private val activity: HistoryActivity) : () -> Unit {
    override fun invoke() {
        activity.receiptViewModelOf().resetSouvenirPictureState()
    }
}
