/*
 * Posts an eligibility form's fields to that form's action endpoint and turns a successful reply
 * into a payment form holding the returned HTML body and a URL read from the raw response. The
 * blocking call runs when the Single is subscribed. A failed status becomes a NetworkError
 * carrying the error body.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.instantloan.domain.model.CreditEligibilityForm
import com.jalbenex.feature.instantloan.domain.model.InstantLoanPaymentForm
import com.jalbenex.feature.instantloan.network.service.CreditNetworkService
import io.reactivex.Single
import javax.inject.Inject

class GetFloaHtmlForm @Inject constructor(
  private val creditNetworkService: CreditNetworkService
) : SingleUseCase<CreditEligibilityForm, InstantLoanPaymentForm>() {

  override fun buildUseCaseObservable(
    params: CreditEligibilityForm?
  ): Single<InstantLoanPaymentForm> =
    Single.create {
      val eligibilityResponse = creditNetworkService.postFormFields(params!!.action, params.fields)
        .execute()

      if (eligibilityResponse.isSuccessful)
        it.onSuccess(
          eligibilityResponse.run {
            // The raw OkHttp response's text form ends with its url entry and a closing brace. The
            // substring starts just after "url=" and stops before the last character, so a text
            // ending in "url=X}" yields "X".
            val rawString = raw().toString()
            // The form url is the last field of the raw response description
            val formUrl = rawString.substring(rawString.indexOf("url=") + 4, rawString.lastIndex)
            InstantLoanPaymentForm(
              body()!!.string(),
              formUrl
            )
          }
        )
      else it.onError(NetworkError(null as String?, errorBody = eligibilityResponse.errorBody()))
    }
}
