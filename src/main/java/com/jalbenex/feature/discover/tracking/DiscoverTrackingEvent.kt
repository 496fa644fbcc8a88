/*
 * Defines the discover feature's analytics events: each subclass fixes an event name and maps its
 * constructor arguments into a property map handed to TrackingEvent. The options annotation on the
 * sealed parent covers every subclass and sets both the appsFlyer and vero flags to false.
 */
package com.jalbenex.feature.discover.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions

@TrackingEventOptions(appsFlyer = false, vero = false)
internal sealed class DiscoverTrackingEvent(name: String, properties: Any) : TrackingEvent(name, properties) {

    /**
     * The boolean is sent as a string, so answer = true gives "answer" -> "yes".
     */
    class DataSharingAnswer(slug: String, answer: Boolean) : DiscoverTrackingEvent(
        "discover_interstitial_data_sharing", mapOf(
            "interstitial" to slug,
            "answer" to if (answer) "yes" else "no"
        )
    )

    class InterstitialCtaClicked(
        interstitialSlug: String,
        universeSlug: String
    ) : DiscoverTrackingEvent(
        "discover_interstitial_cta", mapOf(
            "interstitial" to interstitialSlug,
            "universe" to universeSlug
        )
    )

    /**
     * The key "Source" starts with a capital letter, unlike the other keys here and as in
     * UniverseOpened, so renaming it changes the property name that is sent.
     */
    class InterstitialOpened(
        interstitialSlug: String,
        source: String,
        reason: String,
        universeSlug: String
    ) : DiscoverTrackingEvent(
        "discover_interstitial_opened", mapOf(
            "interstitial" to interstitialSlug,
            "Source" to source,
            "reason" to reason,
            "universe" to universeSlug
        )
    )

    class KnowMore(slug: String) : DiscoverTrackingEvent(
        "discover_interstitial_know_more", mapOf(
            "interstitial" to slug
        )
    )

    /**
     * Because interstitialSlug is nullable, the map can hold a null value under "interstitial"
     * instead of leaving the key out.
     */
    class UniverseCtaClicked(
        universeSlug: String,
        interstitialSlug: String?
    ) : DiscoverTrackingEvent(
        "discover_universe_cta", mapOf(
            "universe" to universeSlug,
            "interstitial" to interstitialSlug
        )
    )

    class UniverseOpened(
        slug: String,
        source: String,
        reason: String
    ) : DiscoverTrackingEvent(
        "discover_universe_opened", mapOf(
            "universe" to slug,
            "Source" to source,
            "reason" to reason
        )
    )
}
