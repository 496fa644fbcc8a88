/*
 * Requests payment schedules for a loan amount and maps a successful body to
 * InstantLoanPaymentSchedules. Other statuses end in a NetworkError that includes the status code.
 * Params is mutable, and currency must be assigned before the Single is subscribed.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.instantloan.domain.model.InstantLoanPaymentSchedules
import com.jalbenex.feature.instantloan.network.service.CreditNetworkService
import io.reactivex.Single
import javax.inject.Inject

class GetInstantLoanFees @Inject constructor(
  private val creditNetworkService: CreditNetworkService
) : SingleUseCase<GetInstantLoanFees.Params, InstantLoanPaymentSchedules>() {

  override fun buildUseCaseObservable(params: Params?): Single<InstantLoanPaymentSchedules> =
    Single.create {
      // The currency field is sent as the service's deliveryOption argument.
      val paymentSchedulesResponse = creditNetworkService.getPaymentSchedules(
        amount = params!!.amount,
        deliveryOption = params.currency
      ).execute()

      if (paymentSchedulesResponse.isSuccessful)
        it.onSuccess(
          paymentSchedulesResponse.body()!!.run { InstantLoanPaymentSchedules.fromDto(this) }
        )
      else
        it.onError(
          NetworkError("Unable to get fees: " + paymentSchedulesResponse.code())
        )
    }

  class Params {
    /**
     * Stays zero if never assigned.
     */
    var amount = 0f
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, which
     * Single.create routes to onError.
     */
    lateinit var currency: String
  }
}
