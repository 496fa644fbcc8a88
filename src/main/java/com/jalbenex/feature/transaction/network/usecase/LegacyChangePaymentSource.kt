/*
 * A deprecated use case that only ever fails: every subscription ends immediately in a
 * NetworkError. It also declares two Error subclasses for 3DS and missing-CVV cases.
 */
package com.jalbenex.feature.transaction.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.network.error.NetworkError
import io.reactivex.Single
import javax.inject.Inject

@Deprecated("")
class LegacyChangePaymentSource @Inject constructor() :
    SingleUseCase<LegacyChangePaymentSource.Params, Transaction>() {

    class Params()

    override fun buildUseCaseObservable(params: Params?): Single<Transaction> {
        return Single.create {
            // The error is raised regardless of params, which carry no data.
            it.onError(NetworkError("Unable to change payment source"))
        }
    }

    class Need3DSError : Error()
    class MissingCvvError : Error()

}
