/*
 * Fetches the member's aliases and can narrow them to one type. The full list is always requested
 * from the server and converted through AliasImpl.fromDto. It is then filtered locally, and an
 * unsuccessful response yields a NetworkError instead.
 */
package com.jalbenex.feature.memberinformation.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.memberinformation.domain.model.Alias
import com.jalbenex.feature.memberinformation.domain.model.AliasImpl
import com.jalbenex.feature.memberinformation.network.AliasNetworkService
import io.reactivex.Single
import javax.inject.Inject

class GetAliases @Inject constructor(private val aliasNetwork: AliasNetworkService) :
    SingleUseCase<Alias.Type, List<Alias>>() {

    override fun buildUseCaseObservable(params: Alias.Type?): Single<List<Alias>> {
        return Single.create<List<Alias>> { emitter ->
            val response = aliasNetwork.getAliases().execute()
            if (response.isSuccessful()) {
                emitter.onSuccess(response.body()!!.list.map {
                    AliasImpl.fromDto(
                        it
                    )
                }.filter { params == null || it.type == params })
            } else {
                emitter.onError(NetworkError("Unable to get aliases"))
            }
        }
    }
}
