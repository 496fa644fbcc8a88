/*
 * Asks the server to resend the short code for an existing alias, identified by its id, as a
 * Completable. The request runs synchronously when subscribed. Success completes the stream, and
 * any unsuccessful response ends it with a NetworkError.
 */
package com.jalbenex.feature.memberinformation.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.memberinformation.domain.model.Alias
import com.jalbenex.feature.memberinformation.network.AliasNetworkService
import io.reactivex.Completable
import javax.inject.Inject

class GetAliasShortcode @Inject constructor(private val aliasNetwork: AliasNetworkService) :
    CompletableUseCase<Alias>() {

    override fun buildCompletable(params: Alias?): Completable {
        return Completable.create {
            // Params is required: a null Alias throws at !!, and Completable.create passes that on
            // as an error.
            val response = aliasNetwork.resendShortCode(params!!.id).execute()
            if (response.isSuccessful()) {
                it.onComplete()
            } else {
                it.onError(NetworkError("Unable to delete alias"))
            }
        }
    }

}
