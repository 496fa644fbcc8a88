/*
 * Data for one interstitial screen, made Parcelable through Parcelize so it can travel in a
 * Bundle. Every key field is nullable, while slug, logo URL and universe slug are required.
 */
package com.jalbenex.feature.discover.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoverInterstitialItem(
    val slug: String,
    val titleKey: String?,
    val descriptionKey: String?,
    val bonusKey: String?,
    val advantagesKey: String?,
    val partnerLogoUrl: String,
    val defaultLinkKey: String?,
    val dataSharingLinkKey: String?,
    val dataSharingManualLinkKey: String?,
    val manualLinkKey: String?,
    val universeSlug: String,
) : Parcelable
