/*
 * Turns discover-screen interactions into analytics calls: each method builds one
 * DiscoverTrackingEvent subclass from its arguments and passes it to track with the application
 * context. The tracker keeps no state of its own, so the methods can be called in any order.
 */
package com.jalbenex.feature.discover.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single shared instance is injected, and it holds the application context rather than an
 * activity context.
 */
@Singleton
class DiscoverTracker @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun trackKnowMore(slug: String) {
        DiscoverTrackingEvent.KnowMore(slug).track(context)
    }

    fun trackDataSharingAnswer(slug: String, answer: Boolean) {
        DiscoverTrackingEvent.DataSharingAnswer(slug, answer).track(context)
    }

    fun trackInterstitialCtaClicked(interstitialSlug: String, universeSlug: String) {
        DiscoverTrackingEvent.InterstitialCtaClicked(interstitialSlug, universeSlug).track(context)
    }

    fun trackInterstitialOpened(
        interstitialSlug: String,
        source: String,
        reason: String,
        universeSlug: String
    ) {
        DiscoverTrackingEvent.InterstitialOpened(
            interstitialSlug,
            source,
            reason,
            universeSlug
        ).track(context)
    }

    /**
     * interstitialSlug may be null and is passed unchanged into the event's property map.
     */
    fun trackUniverseCtaClicked(universeSlug: String, interstitialSlug: String?) {
        DiscoverTrackingEvent.UniverseCtaClicked(universeSlug, interstitialSlug).track(context)
    }

    fun trackUniverseOpened(
        slug: String,
        source: String,
        reason: String
    ) {
        DiscoverTrackingEvent.UniverseOpened(slug, source, reason).track(context)
    }
}
