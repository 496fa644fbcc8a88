/*
 * Fetches the account's active status from the network-named repository as a single-shot
 * SingleUseCase.
 */
package com.jalbenex.feature.lydialoans.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.lydialoans.LydiaLoansRepository
import com.jalbenex.feature.lydialoans.model.LydiaLoanAccountActive
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class LydiaLoansGetAccountActive @Inject constructor(@Named("network") val lydiaLoansRemoteRepository: LydiaLoansRepository) :
    SingleUseCase<Unit, LydiaLoanAccountActive>() {

    /**
     * Params are ignored, so null or Unit both work; the result and errors come straight from
     * getAccountActivityStatus.
     */
    override fun buildUseCaseObservable(params: Unit?): Single<LydiaLoanAccountActive> =
        lydiaLoansRemoteRepository.getAccountActivityStatus()
}
