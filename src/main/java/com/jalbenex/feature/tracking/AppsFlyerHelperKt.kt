/*
 * Preference keys and the referral source tag used by the tracking helper.
 */
package com.jalbenex.feature.tracking

internal const val APPS_FLYER_CAMPAIGN_PROMOTION = "APPS_FLYER_CAMPAIGN_PROMOTION"

internal const val APPS_FLYER_CAMPAIGN_PARTNER = "APPS_FLYER_CAMPAIGN_PARTNER"

internal const val APPS_FLYER = "appsflyer"
