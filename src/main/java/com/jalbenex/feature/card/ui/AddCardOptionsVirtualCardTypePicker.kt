/*
 * A bottom-sheet action, run as a no-argument function, that closes the sheet and opens the
 * virtual card type screen through the card V2 navigator.
 */
package com.jalbenex.feature.card.ui

import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType

import app.strings.O

/**
 * Opens the virtual-card-type picker. Dismiss first, then navigate.
 */
internal class AddCardOptionsVirtualCardTypePicker(
    private val builder: ElectrumBottomSheetNativeBuilder,
    private val impl: CardNavigatorImpl,
    private val activity: BaseActivity,
    private val onCardTypeSelected: (VirtualCardType) -> Unit,
) : () -> Unit {
    override fun invoke() {
        this.builder.dismiss()
        // The caller's onCardTypeSelected callback is forwarded unchanged. The chosen
        // VirtualCardType therefore reaches the code that built this action, and this class never
        // handles it.
        this.impl.lydiaCardV2Navigator.navigateToVirtualCardType(
            context = this.activity,
            text = O.a(2698),
            onCardTypeSelected = this.onCardTypeSelected
        )
    }
}
