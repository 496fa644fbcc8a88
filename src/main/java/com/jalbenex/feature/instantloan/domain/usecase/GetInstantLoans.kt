/*
 * Fetches all instant loans in one blocking call at subscription time and maps each DTO to an
 * InstantLoan, keeping the service's order.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.credit.model.InstantLoan
import com.jalbenex.feature.credit.model.InstantLoanDto
import com.jalbenex.feature.instantloan.network.service.CreditNetworkService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import retrofit2.Response

class GetInstantLoans @Inject constructor(
  private val creditNetworkService: CreditNetworkService
) : SingleUseCase<Unit, List<InstantLoan>>() {

  override fun buildUseCaseObservable(params: Unit?): Single<List<InstantLoan>> =
    Single.create { emitter: SingleEmitter<List<InstantLoan>> ->
      val instantLoansResponse: Response<List<InstantLoanDto>> =
        creditNetworkService.getInstantLoans().execute()

      // An empty body list yields an empty list. A success with no body throws on !!, which
      // Single.create turns into an error.
      if (instantLoansResponse.isSuccessful) {
        emitter.onSuccess(
          instantLoansResponse.body()!!.map { InstantLoan.fromDto(it) }
        )
      } else {
        // Any non-success status ends in a NetworkError whose text ends with the HTTP code, for
        // example "...: 500".
        emitter.onError(
          NetworkError("Unable to get fees: " + instantLoansResponse.code())
        )
      }
    }
}
