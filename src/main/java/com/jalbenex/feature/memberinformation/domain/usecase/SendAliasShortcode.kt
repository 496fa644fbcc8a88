/*
 * Verifies an alias by submitting a short code for it, as a Completable. Both values travel in
 * Params and go to verifyAlias unchanged. Completion means the response was successful, and any
 * other result becomes a NetworkError.
 */
package com.jalbenex.feature.memberinformation.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.memberinformation.network.AliasNetworkService
import io.reactivex.Completable
import javax.inject.Inject

class SendAliasShortcode @Inject constructor(private val aliasNetwork: AliasNetworkService) :
    CompletableUseCase<SendAliasShortcode.Params>() {

    override fun buildCompletable(params: Params?): Completable {
        return Completable.create {
            val response = aliasNetwork.verifyAlias(params!!.aliasId, params.shortcode).execute()
            if (response.isSuccessful()) {
                it.onComplete()
            } else {
                it.onError(NetworkError("Unable to delete alias"))
            }
        }
    }

    /**
     * The alias is referenced by its id string here, while the neighbouring use cases take a whole
     * Alias.
     */
    class Params(val aliasId: String, val shortcode: String)
}
