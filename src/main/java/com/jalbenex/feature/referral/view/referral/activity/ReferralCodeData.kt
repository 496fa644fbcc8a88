/*
 * Groups a referral code with its campaign and reason, all required strings.
 */
package com.jalbenex.feature.referral.view.referral.activity

data class ReferralCodeData(
    val code: String,
    val campaign: String,
    val reason: String
)
