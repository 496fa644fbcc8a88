/*
 * Asks the network limit repository whether the limit with the given id is enabled, and returns
 * its Single unchanged.
 */
package com.jalbenex.feature.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.feature.data.LimitRepository
import com.jalbenex.feature.limit.domain.usecase.CheckFirstMoneyPot
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class CheckFirstMoneyPotImpl @Inject constructor(
    @Named("network") private val limitRepository: LimitRepository,
) : CheckFirstMoneyPot() {
    override fun buildUseCaseObservable(id: Int?): Single<Boolean> {
        // A null id throws here, while the Single is being built, not inside the Single.
        return limitRepository.isLimitEnabled(id!!)
    }
}
