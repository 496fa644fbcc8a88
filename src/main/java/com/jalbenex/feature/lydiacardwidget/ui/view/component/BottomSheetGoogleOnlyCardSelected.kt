/*
 * Singleton callback accepting a LydiaCardV2, which it ignores, doing nothing.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import com.jalbenex.core.models.lydiacard.LydiaCardV2

internal object BottomSheetGoogleOnlyCardSelected : (LydiaCardV2) -> Unit {
    override fun invoke(card: LydiaCardV2) {}
}
