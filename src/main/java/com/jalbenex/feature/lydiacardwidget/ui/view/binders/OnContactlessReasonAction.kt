/*
 * Forwards a contactless provider choice, its reason string and the optional card to the card
 * navigator, using the widget provider's base activity as the launch context.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.core.models.lydiacard.LydiaCardV2

private class OnContactlessReasonAction(
    private val widgetProvider: LydiaCardWidgetProviderImpl,
) : (LydiaCardContactlessProvider, String, LydiaCardV2?) -> Unit {
    override fun invoke(
        provider: LydiaCardContactlessProvider,
        reason: String,
        card: LydiaCardV2?,
    ) {
        // The card may be null and is passed through to the navigator unchanged.
        widgetProvider.cardNavigator.navigateToContactlessProvider(
            activity = widgetProvider.baseActivity,
            contactLessProvider = provider,
            reason = reason,
            cardV2 = card,
        )
    }
}
