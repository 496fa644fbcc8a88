/*
 * Sets a limit amount through the network repository, but only while the NewLydiaLimitsFlipping
 * flag is enabled. When the flag is off, it completes at once and makes no call.
 */
package com.jalbenex.feature.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.featureflipping.limit.NewLydiaLimitsFlipping
import com.jalbenex.feature.data.LimitRepository
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class CheckLimitsImpl @Inject constructor(
    @Named("network") private val limitRepository: LimitRepository,
    private val flippingState: FlippingState,
) : CheckLimits() {
    override fun buildCompletable(params: Params?): Completable {
        // With the flag off, params is never read, so null params completes instead of throwing.
        if (!flippingState.isFeatureEnabled(NewLydiaLimitsFlipping)) {
            return Completable.complete()
        }
        return limitRepository.setLimitAmount(params!!.type, params.amount)
    }
}
