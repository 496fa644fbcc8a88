/*
 * Fetches the status of an instant loan request by its reference and turns the network response
 * into an InstantLoanRequestStatus inside one Single.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.feature.instantloan.domain.model.InstantLoanRequestStatus
import com.jalbenex.feature.instantloan.network.service.CreditNetworkService
import io.reactivex.Single
import javax.inject.Inject

class InstantLoanRequestStatusGet @Inject constructor(val creditNetworkService: CreditNetworkService) :
  SingleUseCase<InstantLoanRequestStatusGet.Params, InstantLoanRequestStatus>() {

  data class Params(
      val reference: String
  )

  override fun buildUseCaseObservable(params: Params?): Single<InstantLoanRequestStatus> {
    /**
     * checkNotNull throws IllegalStateException when no Params are given, before any request is
     * built.
     */
    return creditNetworkService.getRequestStatus(checkNotNull(params).reference)
        .executeAndMapRx { InstantLoanRequestStatus.fromDto(it) }
  }

}
