/*
 * Singleton callback typed for a contactless provider, a string and an optional card; every call
 * ignores all three and has no effect.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.core.models.lydiacard.LydiaCardV2

internal object BottomSheetGoogleOnlyProviderSelected : (LydiaCardContactlessProvider, String, LydiaCardV2?) -> Unit {
    /**
     * A null card is accepted by the type and, like the other arguments, ignored.
     */
    override fun invoke(
        provider: LydiaCardContactlessProvider,
        second: String,
        card: LydiaCardV2?
    ) {
    }
}
