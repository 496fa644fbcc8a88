package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.model.PendingTransferMapper
import com.jalbenex.feature.pendingtransfer.network.dto.PaymentRequestDto
import io.reactivex.Single
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Named

/**
 * Subscribe to a Lydia Offer
 *
 * Fetches the payment request of the offer subscription and its detail, then updates the cached member info with the offer
 *
 * Returns the [PendingTransfer] associated with the payment request, or an absent value when there is none
 *
 * @property lydiaOfferRepository the offers repository, should be a network based implementation
 * @property memberRepository the member repository, used to save the new state of the member for the user
 */
class SubscribeToALydiaOffer @Inject constructor(
        @Named("network") private val lydiaOfferRepository: LydiaOfferRepository,
        @Local private val memberRepository: MemberRepository,
        private val pendingTransferMapper: PendingTransferMapper
) : SingleUseCase<SubscribeToALydiaOffer.Params, Optional<PendingTransfer>>() {

    /**
     * params must be non-null. doOnSuccess runs only after the whole chain succeeds, so a failed
     * request or detail fetch leaves the cached member unchanged.
     */
    override fun buildUseCaseObservable(params: Params?): Single<Optional<PendingTransfer>> = getPaymentRequest(params)
        .flatMap { request ->
            if (request.isPresent) {
                request.get().getRequestDetail()
                    .map { pendingTransfer ->
                        Optional.of(pendingTransfer) }
            } else {
                // Having no payment request still counts as success, so the member cache below is
                // updated either way.
                Single.just(Optional.absent())
            }
        }
        .doOnSuccess {
            // When no member info is cached, the offer is not recorded locally.
            memberRepository.getCachedMemberInfo()?.let { info ->
                info.lydiaOffer = params!!.offer
                memberRepository.setMemberInfo(info)
            }
        }

    /**
     * A null requestId throws inside flatMap and fails the Single instead of crashing the caller.
     */
    private fun PaymentRequestDto.Request.getRequestDetail(): Single<PendingTransfer> = lydiaOfferRepository
        .fetchRequestDetail(requestId!!)
        .map {
            // The mapper takes a JSONObject, so the request is re-parsed from its string form.
            // Text that is not a JSON object throws and fails the Single.
            val fulfillJson = JSONObject(it.request.toString())
            pendingTransferMapper.map(fulfillJson, PendingTransfer.Type.REQUEST_IN)
        }

    private fun getPaymentRequest(params: Params?): Single<Optional<PaymentRequestDto.Request>> {
        // The offer's subscription id is sent as its string form.
        return lydiaOfferRepository.fetchPaymentRequest(
            subscriptionId = params!!.offer.mode.subscriptionId.toString(),
            paymentEmitter = params.paymentEmitter
        )
    }

    class Params(val offer: LydiaOffer, val paymentEmitter: PaymentEmitter)
}
