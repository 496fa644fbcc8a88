/*
 * Cancels a pending transaction by its id through a blocking network call wrapped in a
 * Completable, which completes on a successful response and errors with NetworkError otherwise.
 */
package com.jalbenex.feature.transaction.network.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.transaction.network.TransactionNetworkService
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import javax.inject.Inject

class CancelPendingTransaction @Inject constructor(
    private val networkService: TransactionNetworkService,
) : CompletableUseCase<String>() {
    /**
     * A null id makes params!! throw inside create, which Rx reports to the subscriber as an
     * error.
     */
    override fun buildCompletable(params: String?): Completable = Completable.create { emitter ->
        emitCancellation(params!!, emitter)
    }

    private fun emitCancellation(id: String, emitter: CompletableEmitter) {
        val response = networkService.requestCancelation(id).execute()
        if (response.isSuccessfulResponse()) emitter.onComplete()
        else emitter.onError(NetworkError())
    }
}
