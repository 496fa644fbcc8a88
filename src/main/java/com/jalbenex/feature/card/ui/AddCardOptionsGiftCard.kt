/*
 * A bottom-sheet action, run as a no-argument function, that closes the sheet and opens the
 * gift-card navigator's amount-choice screen.
 */
package com.jalbenex.feature.card.ui

import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder

/**
 * Opens the gift-card flow. Dismiss first, then navigate.
 */
internal class AddCardOptionsGiftCard(
    private val builder: ElectrumBottomSheetNativeBuilder,
    private val impl: CardNavigatorImpl,
    private val activity: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        this.builder.dismiss()
        // Only the activity is passed, so no amount is preselected.
        this.impl.giftCardNavigator.navigateToChooseAmount(this.activity)
    }
}
