/*
 * Implements (LydiaCardContactlessProvider, String, LydiaCardV2?) -> Unit, so an instance fits a
 * callback of that shape. As a class, each construction gives a new instance.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.core.models.lydiacard.LydiaCardV2

/**
 * Does nothing with the provider, provisioning id or card; card may be null.
 */
private class LydiaCardBottomSheetPreviewAddToWalletClick : (LydiaCardContactlessProvider, String, LydiaCardV2?) -> Unit {
    override fun invoke(provider: LydiaCardContactlessProvider, provisioningId: String, card: LydiaCardV2?) {}
}
