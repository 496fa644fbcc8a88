/*
 * Implements the LimitsNavigator interface for the rest of the app. It starts the main limits
 * screen or the past-fees summary, each with a Params extra under "PARAMS", or opens the limits
 * web page through openUrl. It calls AnkoInternals.internalStartActivity directly with an explicit
 * Class and an array of pairs, which is the same path the reified startActivity helper takes.
 */
package com.jalbenex.feature.ui.navigator

import android.content.Context
import com.jalbenex.core.extension.openUrl
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.limit.domain.model.LimitPastFeesOpenSource
import com.jalbenex.feature.limit.impl.R
import com.jalbenex.feature.limit.tracking.model.LimitPastFeesReason
import com.jalbenex.feature.limit.tracking.model.LimitTrackingReason
import com.jalbenex.feature.limit.tracking.model.LimitTrackingSource
import com.jalbenex.feature.limit.ui.LimitsNavigator
import com.jalbenex.feature.ui.activity.LimitActivity
import com.jalbenex.feature.ui.activity.LimitSummaryFeesPastActivity
import com.jalbenex.feature.ui.activity.params.LimitActivityParams
import com.jalbenex.feature.ui.activity.params.LimitPastFeesActivityParams
import org.jetbrains.anko.internals.AnkoInternals
import javax.inject.Inject

class LimitsNavigatorImpl @Inject constructor(
    val kycNavigator: KycNavigator
) : LimitsNavigator {
    override fun openLimits(
        context: Context,
        reason: LimitTrackingReason,
        source: LimitTrackingSource
    ) {
        // The Params pairs the caller's source and reason, so the limits screen receives both
        // tracking values in one extra.
        AnkoInternals.internalStartActivity(
            context,
            LimitActivity::class.java,
            arrayOf("PARAMS" to LimitActivityParams.Params(source, reason))
        )
    }

    /**
     * The URL comes from the string resource limit_know_more_link. It is resolved through this
     * Context, so it follows the current configuration's locale.
     */
    override fun openLimitsLanding(context: Context) = context.openUrl(context.getString(R.string.limit_know_more_link))

    override fun openPastFees(
        context: Context,
        source: LimitPastFeesOpenSource,
        reason: LimitPastFeesReason
    ) {
        AnkoInternals.internalStartActivity(
            context,
            LimitSummaryFeesPastActivity::class.java,
            arrayOf("PARAMS" to LimitPastFeesActivityParams.Params(source, reason))
        )
    }
}
