package com.jalbenex.feature.account.view.v2

import com.jalbenex.feature.limit.domain.model.LimitState

private class LimitStateReference(private val receiver: AccountActivity<*>): (LimitState) -> Unit {
    /**
     * Every limit state goes unchanged to the activity's onLimitsState.
     */
    override fun invoke(state: LimitState) {
        receiver.onLimitsState(state)
    }
}
