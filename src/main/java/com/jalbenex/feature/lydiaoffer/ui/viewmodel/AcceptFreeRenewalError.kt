/*
 * Callback that hands any thrown error to the view model's shared error handling.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel

internal class AcceptFreeRenewalError(private val viewModel: LydiaOfferViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }
}
