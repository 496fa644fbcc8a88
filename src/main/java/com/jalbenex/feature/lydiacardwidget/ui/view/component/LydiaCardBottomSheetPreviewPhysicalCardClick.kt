/*
 * Implements (LydiaCardV2) -> Unit, so an instance fits a callback that receives a card.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import com.jalbenex.core.models.lydiacard.LydiaCardV2

/**
 * No-op callback for a card; the card argument is ignored entirely.
 */
private class LydiaCardBottomSheetPreviewPhysicalCardClick : (LydiaCardV2) -> Unit {
    override fun invoke(card: LydiaCardV2) {}
}
