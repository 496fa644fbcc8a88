/*
 * Singleton callback over a contactless provider, a string and a nullable card; calling it ignores
 * every argument and changes nothing.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.core.models.lydiacard.LydiaCardV2

internal object BottomSheetGoogleSamsungProviderSelected : (LydiaCardContactlessProvider, String, LydiaCardV2?) -> Unit {
    /**
     * The card parameter may be null; the empty body never reads it or the others.
     */
    override fun invoke(
        provider: LydiaCardContactlessProvider,
        second: String,
        card: LydiaCardV2?
    ) {
    }
}
