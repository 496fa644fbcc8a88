/*
 * Submits payment sources for an id to the network-named repository, each reduced to its type and
 * id.
 */
package com.jalbenex.feature.lydialoans.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.lydialoans.LydiaLoansRepository
import com.jalbenex.feature.lydialoans.payments.view.LydiaLoansPaymentSource
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class LydiaLoansSubmitPaymentMeans @Inject constructor(@Named("network") val lydiaLoansRemoteRepository: LydiaLoansRepository) :
    SingleUseCase<LydiaLoansSubmitPaymentMeans.Param, Any>() {

    override fun buildUseCaseObservable(params: Param?): Single<Any> {
        // Null params throw IllegalStateException when the observable is built, before any
        // repository call.
        val param = checkNotNull(params)
        // map keeps list order, and isChecked, name and balance are dropped.
        return lydiaLoansRemoteRepository.updatePaymentMeans(
            param.id,
            param.paymentMeans.map(LydiaLoansPaymentSource::toPaymentMeanItem)
        )
    }

    data class Param(val paymentMeans: List<LydiaLoansPaymentSource>, val id: String)
}
