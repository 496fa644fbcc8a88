/*
 * Referral model that joins optional referrer fields with a StringOrRes title and a non-null
 * referee list, which may be empty; criterias may be null.
 */
package com.jalbenex.feature.referral.model

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.referral.domain.model.Referee
import com.jalbenex.feature.referral.domain.model.ReferralCriteria

data class Referral(
    val referrerId: String?,
    val referralCode: String?,
    val referrerDetails: ReferrerDetails?,
    val referrerMessage: String?,
    val refereesTitle: StringOrRes,
    val referees: List<Referee>,
    val criterias: List<ReferralCriteria>?,
)
