/*
 * Wraps the loan network service in a repository that returns each call as an RxJava Single.
 * Account status and payment-means updates go through the shared executeAndMapRx and
 * executeNoMappingRx extensions. Loan submission builds its Single by hand, so a 406 response
 * becomes a successful Rejected result and not an error. Models are turned into DTOs before
 * sending, and response DTOs are turned back into models.
 */
package com.jalbenex.feature.lydialoans

import com.jalbenex.core.extension.gson
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.network.extension.executeNoMappingRx
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.credit.lydialoans.model.LydiaLoanAccepted
import com.jalbenex.feature.credit.lydialoans.model.LydiaLoanRejected
import com.jalbenex.feature.credit.lydialoans.model.LydiaLoansSubmissionResult
import com.jalbenex.feature.credit.lydialoans.model.LydiaLoansSubmitRequestModel
import com.jalbenex.feature.lydialoans.model.LydiaLoanAccountActive
import com.jalbenex.feature.lydialoans.model.LydiaLoanPaymentMeanItem
import com.jalbenex.feature.lydialoans.network.LydiaLoansNetworkService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

interface LydiaLoansRepository {
    fun getAccountActivityStatus(): Single<LydiaLoanAccountActive>
    fun submitLoanRequest(requestModel: LydiaLoansSubmitRequestModel): Single<LydiaLoansSubmissionResult>
    fun updatePaymentMeans(id: String, paymentMeans: List<LydiaLoanPaymentMeanItem>): Single<Any>

    class Network @Inject constructor(private val service: LydiaLoansNetworkService) : LydiaLoansRepository {

        override fun getAccountActivityStatus() =
            service
                .fetchAccountActive()
                .executeAndMapRx { LydiaLoanAccountActive.fromDto(it) }

        // Single.create runs emitSubmission on each subscription, so every subscriber sends its
        // own request, and the blocking execute() runs on the subscribing scheduler.
        override fun submitLoanRequest(requestModel: LydiaLoansSubmitRequestModel) = Single.create<LydiaLoansSubmissionResult> { emitter ->
           emitSubmission(requestModel, emitter)
        }

        override fun updatePaymentMeans(id: String, paymentMeans: List<LydiaLoanPaymentMeanItem>) =
            service
                .postPaymentMeans(id, paymentMeans.map { it.toDto() })
                .executeNoMappingRx()

        companion object {
            // Declared as a private extension on Network so it can reach the private service
            // field.
            private fun Network.emitSubmission(
                requestModel: LydiaLoansSubmitRequestModel,
                emitter: SingleEmitter<LydiaLoansSubmissionResult>
            ) {
                // apply lets the branches below call the Response's own members directly.
                service.submitLoan(requestModel.toDto()).execute().apply {
                    when {
                        isSuccessful -> {
                            // If the success body is null, the !! throws inside Single.create, and
                            // RxJava passes that throw to the subscriber as onError.
                            emitter.onSuccess(LydiaLoansSubmissionResult.Accepted(LydiaLoanAccepted.fromDto(body()!!)))
                        }
                        // 406: the request was rejected, the error body describes the rejection
                        code() == 406 -> {
                            // A rejection is delivered through onSuccess, so callers must check
                            // for the Rejected type themselves. The error body is read once and
                            // parsed with the shared gson into LydiaLoanRejected.
                            emitter.onSuccess(
                                LydiaLoansSubmissionResult.Rejected(gson.fromJson(errorBody()!!.string(), LydiaLoanRejected::class.java))
                            )
                        }
                        else -> {
                            // Any other status, such as 400 or 500, ends the Single with a
                            // NetworkError.
                            emitter.onError(NetworkError("Failed to submit Lydia Loan request. Reason: ${errorBody()}"))
                        }
                    }
                }
            }
        }
    }


}
