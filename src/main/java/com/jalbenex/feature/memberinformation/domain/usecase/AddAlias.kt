/*
 * Creates an alias on the server and emits it as a domain object. The request runs synchronously
 * when the Single is subscribed. A successful response body is converted with AliasImpl.fromDto,
 * and any other outcome ends the Single with a NetworkError.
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

class AddAlias @Inject constructor(private val aliasNetwork: AliasNetworkService) :
    SingleUseCase<AddAlias.Params, Alias>() {

    override fun buildUseCaseObservable(params: Params?): Single<Alias> {
        // The alias type is sent as its toString() text. Params must be non-null, because a throw
        // at !! reaches subscribers as an error through Single.create.
        return Single.create<Alias> { emitter ->
            val response = aliasNetwork
                .createAlias(params!!.type.toString(), params.value).execute()
            if (response.isSuccessful()) {
                emitter.onSuccess(AliasImpl.fromDto(response.body()!!.alias))
            } else {
                emitter.onError(NetworkError("Unable to delete alias"))
            }
        }
    }

    class Params(val type: Alias.Type, val value: String)

}
