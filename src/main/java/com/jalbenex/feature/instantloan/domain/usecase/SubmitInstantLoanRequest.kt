/*
 * Submits an instant loan request, then loads the payment form for the reference the server
 * returns. requestReference wraps a blocking createInstantLoan call in Single.create, so the
 * request runs on whichever thread subscribes. buildUseCaseObservable chains that with
 * getPaymentForm through flatMap. A failed submission becomes an EligibilityError when the error
 * body parses as one, and otherwise a NetworkError carrying the HTTP code.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.instantloan.data.network.dto.InstantLoanReferenceDto
import com.jalbenex.feature.instantloan.domain.model.CreditEligibilityForm
import com.jalbenex.feature.instantloan.domain.model.InstantLoanReference
import com.jalbenex.feature.instantloan.domain.model.InstantLoanRequest
import com.jalbenex.feature.instantloan.network.service.CreditNetworkService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import retrofit2.Response

class SubmitInstantLoanRequest @Inject constructor(val creditNetworkService: CreditNetworkService) :
    SingleUseCase<SubmitInstantLoanRequest.Params, CreditEligibilityForm>() {

    class Params(
        val instantLoanRequest: InstantLoanRequest
    )

    override fun buildUseCaseObservable(params: Params?): Single<CreditEligibilityForm> {
        /**
         * The payment form call starts only after a reference is emitted, and the !! on
         * paymentDetails throws if the form response lacks it.
         */
        return requestReference(checkNotNull(params).instantLoanRequest)
            .flatMap { reference ->
                creditNetworkService.getPaymentForm(reference.reference)
                    .executeAndMapRx { it.paymentDetails!! }
            }
    }

    /**
     * Public, so the reference step can also be run without fetching the payment form.
     */
    fun requestReference(
        loanRequest: InstantLoanRequest
    ): Single<InstantLoanReference> {
        return Single.create { emitter ->
            submitRequest(loanRequest, emitter)
        }
    }


    private fun submitRequest(
        instantLoanRequest: InstantLoanRequest,
        emitter: SingleEmitter<InstantLoanReference>
    ) {
        val callExecute: Response<InstantLoanReferenceDto> =
            creditNetworkService
                .createInstantLoan(instantLoanRequest.toDto())
                .execute()
        if (callExecute.isSuccessful) {
            emitter.onSuccess(InstantLoanReference.fromDto(callExecute.body()!!))
        } else {
            // The error body may describe why the request is not eligible
            val gson = getGson()
            // Gson returns null for a null body, which sends the branch below to the NetworkError
            // fallback.
            val eligibilityError = gson.fromJson<EligibilityError>(
                callExecute.errorBody()?.string(),
                EligibilityError::class.java
            )
            if (eligibilityError != null) {
                emitter.onError(eligibilityError)
            } else {
                emitter.onError(NetworkError("Unable to get user info: ${callExecute.code()}"))
            }
        }
    }

    /**
     * Emitted as the error of the Single, so subscribers can read the maximum amount and whether a
     * card or bank account is needed; the JSON "error" field fills Exception.message.
     */
    data class EligibilityError(
        @SerializedName("code")
        var code: Int = 0,

        @SerializedName("error")
        override var message: String? = null,

        @SerializedName("amount_max")
        var amountMax: Float? = null,

        @SerializedName("need_card")
        var needCard: Boolean = false,

        @SerializedName("need_bank_account")
        var needBankAccount: Boolean = false
    ) : Exception()
}
