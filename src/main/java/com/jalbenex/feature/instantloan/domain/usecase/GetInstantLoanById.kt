/*
 * Fetches one instant loan by its credit id and maps the returned DTO to the domain InstantLoan.
 * Params are checked eagerly while the Single is built, so a missing Params or id throws to the
 * caller before any subscription. The network call itself blocks only once the Single is
 * subscribed.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.credit.model.InstantLoan
import com.jalbenex.feature.instantloan.network.service.CreditNetworkService
import io.reactivex.Single
import javax.inject.Inject

class GetInstantLoanById @Inject constructor(
  private val creditNetworkService: CreditNetworkService
) : SingleUseCase<GetInstantLoanById.Params?, InstantLoan>() {

  override fun buildUseCaseObservable(params: Params?): Single<InstantLoan> {
    if (params == null) throw Exception("Instant Loan Params is missing")
    if (params.creditId == null) throw Exception("Instant Loan Identifier is missing")

    return Single.create {
      val instantLoanByIdResponse = creditNetworkService.getInstantLoan(params.creditId).execute()
      // A non-success status becomes a NetworkError whose message ends with the status code. For
      // example, a 404 gives "Unable to get credit by id: 404".
      if (instantLoanByIdResponse.isSuccessful)
        it.onSuccess(
          instantLoanByIdResponse.body()!!.run { InstantLoan.fromDto(this) }
        )
      else
        it.onError(
          NetworkError(
            "Unable to get credit by id: " + instantLoanByIdResponse.code()
          )
        )
    }
  }

  class Params(
    val creditId: String?
  )
}
