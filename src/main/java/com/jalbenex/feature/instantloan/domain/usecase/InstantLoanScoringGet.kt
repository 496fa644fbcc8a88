/*
 * Reads the user's scoring eligibility from the repository bound under the "network" name, passing
 * along the caller's cache flag.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.credit.lydialoans.model.LydiaLoanScoringEligibility
import com.jalbenex.feature.instantloan.network.repository.InstantLoanRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class InstantLoanScoringGet @Inject constructor(@Named("network") private val repository: InstantLoanRepository) :
    SingleUseCase<InstantLoanScoringGet.Params, LydiaLoanScoringEligibility>() {

    data class Params(val cache: Boolean)

    override fun buildUseCaseObservable(params: Params?): Single<LydiaLoanScoringEligibility> {
        /**
         * Missing Params are treated as cache = false, so a null call still reaches the
         * repository.
         */
        return repository.getScoringEligibility(params?.cache ?: false)
    }

}
