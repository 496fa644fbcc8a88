/*
 * Marks one alias as the favorite on the server, sending only its id. The call runs synchronously
 * on subscription and completes on success. Otherwise the Completable fails with a NetworkError
 * carrying a favorite-specific message.
 */
package com.jalbenex.feature.memberinformation.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.memberinformation.domain.model.Alias
import com.jalbenex.feature.memberinformation.network.AliasNetworkService
import io.reactivex.Completable
import javax.inject.Inject

class SetFavoriteAlias @Inject constructor(private val aliasNetwork: AliasNetworkService) :
    CompletableUseCase<Alias>() {

    override fun buildCompletable(params: Alias?): Completable {
        return Completable.create {
            // A null Alias throws at !!, which the Completable turns into an error.
            val response = aliasNetwork.setFavorite(params!!.id).execute()
            if (response.isSuccessful()) {
                it.onComplete()
            } else {
                it.onError(NetworkError("Unable to set favorite alias"))
            }
        }
    }

}
