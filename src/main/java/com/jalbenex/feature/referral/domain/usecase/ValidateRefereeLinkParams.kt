/*
 * Input for ValidateRefereeLink: a referral code, a campaign and a reason, all non-null.
 */
package com.jalbenex.feature.referral.domain.usecase

data class ValidateRefereeLinkParams(val referralCode: String, val referralCampaign: String, val reason: String)
