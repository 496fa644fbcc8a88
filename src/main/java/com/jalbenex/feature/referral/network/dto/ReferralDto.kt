/*
 * Receives the fetched referral payload and turns it into the domain Referral, handing each nested
 * object to the fromDto extensions.
 */
package com.jalbenex.feature.referral.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.referral.domain.model.Referee
import com.jalbenex.feature.referral.domain.model.ReferralCriteria
import com.jalbenex.feature.referral.impl.R
import com.jalbenex.feature.referral.model.Referral
import com.jalbenex.feature.referral.model.ReferrerDetails
import com.jalbenex.feature.referral.model.extensions.fromDto

data class ReferralDto(
    @SerializedName("message") var message: String?,
    @SerializedName("referrer_id") var referrerId: String?,
    @SerializedName("code") var referralCode: String?,
    @SerializedName("referrer") var referrer: ReferrerDto?,
    @SerializedName("referees") var referees: List<RefereeDto>,
    @SerializedName("criteria") var criterias: List<ReferralCriteriaDto>?
) {
    /**
     * The referee list is typed non-null and read without a check; its size goes with the title
     * resource, so three referees pass 3, while a null criteria list stays null and a null
     * referrer is still passed to fromDto.
     */
    fun toReferral() = Referral(
        referrerId = referrerId,
        referralCode = referralCode,
        referrerDetails = ReferrerDetails.fromDto(referrer),
        referrerMessage = message,
        refereesTitle = StringOrRes.of(R.string.referral_referees_title, referees.size),
        referees = referees.map { Referee.fromDto(it) },
        criterias = criterias?.map { ReferralCriteria.fromDto(it) }
    )
}
