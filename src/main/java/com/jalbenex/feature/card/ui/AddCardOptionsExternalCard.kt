/*
 * A bottom-sheet action, run as a no-argument function, that closes the sheet and starts adding an
 * external credit card through CardNavigatorImpl.
 */
package com.jalbenex.feature.card.ui

import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason

/**
 * Opens the add-external-card flow. Dismiss first, then navigate.
 */
internal class AddCardOptionsExternalCard(
    private val builder: ElectrumBottomSheetNativeBuilder,
    private val impl: CardNavigatorImpl,
    private val activity: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        this.builder.dismiss()
        // Every launch from this action passes the fixed reason CARD_LIST_PROFILE to the tracking
        // model.
        this.impl.navigateToAddCreditCard(this.activity, ExternalCardReason.CARD_LIST_PROFILE)
    }
}
