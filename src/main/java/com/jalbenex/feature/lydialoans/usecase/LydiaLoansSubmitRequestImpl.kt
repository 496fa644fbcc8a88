package com.jalbenex.feature.lydialoans.usecase

import com.jalbenex.feature.credit.lydialoans.model.LydiaLoansSubmissionResult
import com.jalbenex.feature.credit.lydialoans.usecase.LydiaLoansSubmitRequest
import com.jalbenex.feature.lydialoans.LydiaLoansRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class LydiaLoansSubmitRequestImpl @Inject constructor(
    @Named("network") val lydiaLoansRemoteRepository: LydiaLoansRepository,
) : LydiaLoansSubmitRequest() {

    /**
     * Null params throw IllegalStateException at build time, and model is built before the
     * repository call, so its failures surface there too.
     */
    override fun buildUseCaseObservable(params: LydiaLoansSubmitRequest.Params?): Single<LydiaLoansSubmissionResult> =
        lydiaLoansRemoteRepository.submitLoanRequest(checkNotNull(params).model)
}
