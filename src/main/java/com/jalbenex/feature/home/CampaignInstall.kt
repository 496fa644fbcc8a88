/*
 * Maps an install campaign string to a campaign entry with a tracking name and an optional action
 * that opens a subscription offer; null or unmatched input falls back to UNKNOWN.
 */
package com.jalbenex.feature.home

import android.content.Context
import com.jalbenex.core.platform.Navigator

enum class CampaignInstall(
    val trackingName: String,
    val campaignPart: String? = null,
    val navigateToDestination: ((Context, Navigator) -> Unit)? = null,
) {
    ADVERTISING_BLUE_PLAN(
        trackingName = "advertising_blue_plan",
        campaignPart = "bluep",
        navigateToDestination = { context, navigator -> navigateToSubscribeLydiaOffer(context, navigator) }
    ),
    ADVERTISING_BLUE_FREE_PLAN(
        trackingName = "advertising_blue_free_plan",
        campaignPart = "bluef",
        navigateToDestination = { context, navigator -> navigateToSubscribeLydiaOffer(context, navigator) }
    ),
    ADVERTISING_BLACK_PLAN(
        trackingName = "advertising_black_plan",
        campaignPart = "black",
        navigateToDestination = { context, navigator -> navigateToSubscribeLydiaOfferBlack(context, navigator) }
    ),
    /**
     * UNKNOWN has no campaignPart or destination, so the filter in fromCampaign drops it and it is
     * returned only as the fallback.
     */
    UNKNOWN(trackingName = "unknown");

    companion object {
        @JvmStatic
        fun fromCampaign(campaign: String?): CampaignInstall {
            if (campaign == null) return UNKNOWN
            // Entries are checked in declaration order, and the first whose campaignPart is a
            // case-insensitive substring wins, so "Promo_BLACK_2" gives ADVERTISING_BLACK_PLAN.
            return entries
                .filterNot { it.campaignPart == null }
                .firstOrNull { campaign.contains(it.campaignPart!!, ignoreCase = true) }
                ?: UNKNOWN
        }
    }
}
