/*
 * Reports a dismissal to the callback with the view model's hasAVerifiedMember value, and invoking
 * the object does the same.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import com.jalbenex.feature.lydiacardwidget.ui.viewmodel.LydiaCardBottomSheetViewModel

internal class LydiaCardBottomSheetDismiss(private val callback: (Boolean) -> Unit, private val viewModel: LydiaCardBottomSheetViewModel) : () -> Unit {
    fun onDismissRequested() {
        // The value is read at each call, not at construction.
        callback(viewModel.hasAVerifiedMember)
    }

    override fun invoke() {
        onDismissRequested()
    }
}
