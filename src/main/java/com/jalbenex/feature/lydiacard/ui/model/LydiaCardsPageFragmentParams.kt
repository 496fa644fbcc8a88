/*
 * Carries the cards page arguments as a Parcelable. Params is the only subclass, and its tracking
 * source defaults to APP.
 */
package com.jalbenex.feature.lydiacard.ui.model

import android.os.Parcelable

import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.feature.lydiacard.tracking.model.LydiaCardsPageFragmentTrackingSource

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class LydiaCardsPageFragmentParams : Parcelable {
    /**
     * Params() with all defaults means an in-app open with no reason, no origin, no payment sheet
     * and no-op callbacks.
     */
    @Parcelize
    data class Params(
        val reason: String? = null,
        val cardOrderOrigin: CardOrderOrigin? = null,
        val source: LydiaCardsPageFragmentTrackingSource = LydiaCardsPageFragmentTrackingSource.APP,
        // Callbacks are not parceled; they fall back to their defaults when restored.
        @IgnoredOnParcel
        val openPaymentBottomSheet: (() -> Unit)? = null,
        @IgnoredOnParcel
        val cardOrderedSuccess: () -> Unit = {},
        @IgnoredOnParcel
        val onSkipped: () -> Unit = {},
    ) : LydiaCardsPageFragmentParams()

    /**
     * This companion is empty; it lets extension functions be declared on the companion.
     */
    companion object
}
