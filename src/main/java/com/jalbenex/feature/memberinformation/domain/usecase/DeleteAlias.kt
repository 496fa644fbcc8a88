/*
 * Deletes one alias on the server by its id and reports only completion or failure. The call is
 * made synchronously on subscription, and an unsuccessful response becomes a NetworkError.
 */
package com.jalbenex.feature.memberinformation.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.memberinformation.domain.model.Alias
import com.jalbenex.feature.memberinformation.network.AliasNetworkService
import io.reactivex.Completable
import javax.inject.Inject

class DeleteAlias @Inject constructor(private val aliasNetwork: AliasNetworkService) :
    CompletableUseCase<Alias>() {

    override fun buildCompletable(params: Alias?): Completable {
        return Completable.create {
            // Only the alias id is sent; the other fields of the Alias play no part in the
            // request.
            val response = aliasNetwork.deleteAlias(params!!.id).execute()
            if (response.isSuccessful()) {
                it.onComplete()
            } else {
                it.onError(NetworkError("Unable to delete alias"))
            }
        }
    }
}
