/*
 * Defines a fixed set of singleton answer choices for the revenue challenge. Each one pairs an
 * emoji string with a string resource id for its label. The detection states choose subsets of
 * these objects, in a set order, to build their option lists.
 */
package com.jalbenex.feature.creditline.revenue

import androidx.annotation.StringRes
import com.jalbenex.feature.creditline.impl.R
import app.strings.O

sealed class CreditLineRevenueChallengeOption(
    val emoji: String,
    @StringRes val text: Int
) {
    object CreditLineRevenueChallengeOptionConnectBank :
        CreditLineRevenueChallengeOption(emoji = "🏦", text = R.string.credit_line_revenue_challenge_connect_bank)

    object CreditLineRevenueChallengeOptionSendProof :
        CreditLineRevenueChallengeOption(emoji = "📄", text = R.string.credit_line_revenue_challenge_send_proof)

    object CreditLineRevenueChallengeOptionSkipProof :
        CreditLineRevenueChallengeOption(emoji = O.a(15921), text = R.string.credit_line_revenue_challenge_skip_proof)

    object CreditLineRevenueChallengeOptionConfirm :
        CreditLineRevenueChallengeOption(emoji = O.a(13969), text = R.string.credit_line_revenue_correct)

    object CreditLineRevenueChallengeOptionEdit :
        CreditLineRevenueChallengeOption(emoji = O.a(25206), text = R.string.credit_line_revenue_false)
}
