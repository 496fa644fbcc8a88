/*
 * Turns each CardTracker call into a CardEvent and tracks it with the injected application
 * context.
 */
package com.jalbenex.feature.card.tracking

import android.content.Context
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.feature.card.tracking.event.CardEvent
import com.jalbenex.feature.card.tracking.model.CardListOpenedReason
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CardTrackerImpl @Inject constructor(
    @ApplicationContext private val appContext: Context
) : CardTracker {
    override fun trackVirtualCardCreated(reason: String, type: String, design: Design) {
        CardEvent.VirtualCardCreated(reason, type, design).track(appContext)
    }

    override fun trackContactLessConfigClicked(reason: String, isKYC: Boolean?, contactLessProvider: LydiaCardContactlessProvider) {
        // A non-null isKYC becomes YES or NO, and null stays null. Any provider other than
        // SamsungPay is reported as GooglePay.
        CardEvent.ContactLessConfigClicked(
            reason,
            isKYC?.let { if (isKYC) "YES" else "NO" },
            if (contactLessProvider == LydiaCardContactlessProvider.SamsungPay) "Samsung" else "GooglePay"
        ).track(appContext)
    }

    override fun trackCardListOpened(reason: CardListOpenedReason) {
        CardEvent.CardListOpened(reason).track(appContext)
    }
}
