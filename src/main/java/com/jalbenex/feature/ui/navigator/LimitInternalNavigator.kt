/*
 * Starts the limit feature's internal screens from a given Context using Anko's reified
 * startActivity. That helper builds an explicit Intent for the target activity and adds each pair
 * as an extra. Screens that need input get a single Params object under the key "PARAMS". The
 * top-up, withdrawal and payment screens get no extras.
 */
package com.jalbenex.feature.ui.navigator

import android.content.Context
import com.jalbenex.feature.limit.domain.model.LimitPastFeesOpenSource
import com.jalbenex.feature.limit.tracking.model.LimitPastFeesReason
import com.jalbenex.feature.ui.activity.LimitCardCountActivity
import com.jalbenex.feature.ui.activity.LimitCardTopUpActivity
import com.jalbenex.feature.ui.activity.LimitSummaryFeesPastActivity
import com.jalbenex.feature.ui.activity.LimitWithdrawalActivity
import com.jalbenex.feature.ui.activity.LydiaCardPaymentLimitActivity
import com.jalbenex.feature.ui.activity.params.LimitCardActivityParams
import com.jalbenex.feature.ui.activity.params.LimitPastFeesActivityParams
import org.jetbrains.anko.startActivity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state, so one shared instance can serve every caller.
 */
@Singleton
class LimitInternalNavigator @Inject constructor() {
    /**
     * Card creation and Lydia incident open the same LimitCardCountActivity. Only the key enum
     * inside the Params differs between them.
     */
    fun openCardCreationLimit(context: Context) {
        context.startActivity<LimitCardCountActivity>(
            "PARAMS" to LimitCardActivityParams.Params(LimitCardActivityParams.LimitCardActivityParamsKey.CARD_CREATION)
        )
    }

    fun openCardTopUp(context: Context) {
        context.startActivity<LimitCardTopUpActivity>()
    }

    fun openLydiaIncidentLimit(context: Context) {
        context.startActivity<LimitCardCountActivity>(
            "PARAMS" to LimitCardActivityParams.Params(LimitCardActivityParams.LimitCardActivityParamsKey.LYDIA_INCIDENT)
        )
    }

    fun openPastFeesSummary(
        context: Context,
        source: LimitPastFeesOpenSource
    ) {
        // The reason is fixed to LIMITS here. LimitsNavigatorImpl.openPastFees instead takes the
        // reason from its caller.
        context.startActivity<LimitSummaryFeesPastActivity>(
            "PARAMS" to LimitPastFeesActivityParams.Params(source, LimitPastFeesReason.LIMITS)
        )
    }

    fun openWithdrawal(context: Context) {
        context.startActivity<LimitWithdrawalActivity>()
    }

    fun openPaymentLimit(context: Context) {
        context.startActivity<LydiaCardPaymentLimitActivity>()
    }
}
