/*
 * Callback that marks the view model's unsubscribe state as subscribed to the free renewal.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel

import com.jalbenex.feature.lydiaoffer.model.UnsubscribeState

internal class AcceptFreeRenewalSubscribed(private val viewModel: LydiaOfferViewModelImpl) : () -> Unit {

    override fun invoke() {
        viewModel.unsubscribeState.value = UnsubscribeState.FreeRenewalSubscribed
    }
}
