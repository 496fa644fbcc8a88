/*
 * Turns a bottom sheet builder into a no-argument () -> Unit button callback. It keeps no state of
 * its own, so every invoke goes straight to the builder's dismiss.
 */
package com.jalbenex.home.bank.ui.activity

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

/**
 * Dismisses the customization bottom sheet.
 */
internal class HpCustomizationSecondaryButtonDismiss(
    private val builder: ElectrumBottomSheetCustomBuilder
) : () -> Unit {
    /**
     * Each call forwards to dismiss2; what a repeated call does is up to the builder.
     */
    override fun invoke() {
        builder.dismiss()
    }
}
