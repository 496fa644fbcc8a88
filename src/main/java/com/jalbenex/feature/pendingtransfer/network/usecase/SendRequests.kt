/*
 * Wraps the repository bound under the "network" name in an Rx single use case. The params are
 * unpacked into one sendRequests call, and the list the repository emits is wrapped in a
 * RequestResult.
 */
package com.jalbenex.feature.pendingtransfer.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.model.RequestError
import com.jalbenex.feature.pendingtransfer.RequestRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class SendRequests @Inject constructor(
    @param:Named("network") private val repository: RequestRepository,
) : SingleUseCase<SendRequests.RequestParams, SendRequests.RequestResult>() {
    /**
     * Params are required here: a null value throws at the !! before the repository is called.
     */
    override fun buildUseCaseObservable(params: RequestParams?): Single<RequestResult> =
        repository.sendRequests(params!!.recipients, params.message, params.amount, params.destinationEmitterType, params.destinationEmitterId).map { RequestResult(it) }

    /**
     * message and destinationEmitterId may be null and are forwarded unchanged; amount is a Float.
     */
    data class RequestParams(
        val recipients: List<Recipient>,
        val message: String?,
        val amount: Float,
        val destinationEmitterType: MeansType,
        val destinationEmitterId: String?,
    )

    data class RequestResult(
        val errorList: List<RequestError>,
    ) {
        override fun toString() = "RequestResult(errorList=$errorList)"
    }
}
