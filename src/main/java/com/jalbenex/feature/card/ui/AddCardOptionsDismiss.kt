/*
 * A bottom-sheet action, run as a plain function, that only closes the sheet and navigates
 * nowhere.
 */
package com.jalbenex.feature.card.ui

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder

/**
 * Dismisses the bottom sheet.
 */
internal class AddCardOptionsDismiss(private val builder: ElectrumBottomSheetNativeBuilder) : () -> Unit {
    override fun invoke() {
        this.builder.dismiss()
    }
}
