/*
 * Singleton function object taking a LydiaCardV2; the card is ignored and nothing happens.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import com.jalbenex.core.models.lydiacard.LydiaCardV2

internal object BottomSheetGoogleSamsungCardSelected : (LydiaCardV2) -> Unit {
    override fun invoke(card: LydiaCardV2) {}
}
