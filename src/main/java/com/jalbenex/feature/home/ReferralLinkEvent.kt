/*
 * Referral event whose equals, hashCode and toString cover all three fields, including the
 * nullable campaign.
 */
package com.jalbenex.feature.home

/**
 * Represents a referral link event.
 */
class ReferralLinkEvent(
    val referralCode: String,
    val referralCampaign: String?,
    val reason: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralLinkEvent) return false

        if (referralCode != other.referralCode) return false
        if (referralCampaign != other.referralCampaign) return false
        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        var result = referralCode.hashCode()
        // Each step computes 31 times the running result plus the next field's hash, and a null
        // campaign adds 0. With code hash h and reason hash r, that gives 961h + r.
        result = 31 * result + (referralCampaign?.hashCode() ?: 0)
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReferralLinkEvent(referralCode=$referralCode, referralCampaign=$referralCampaign, reason=$reason)"
    }

}
