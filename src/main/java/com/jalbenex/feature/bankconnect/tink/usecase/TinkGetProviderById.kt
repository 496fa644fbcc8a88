/*
 * Wraps the network repository's provider query as a SingleUseCase and passes the id through
 * unchanged. Null params throw IllegalStateException while the observable is being built, before
 * any Single exists.
 */
package com.jalbenex.feature.bankconnect.tink.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.bankconnect.BankConnectRepository
import com.jalbenex.feature.bankconnect.tink.model.TinkProvider
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

// Looks up a single Tink provider by its id through the bank connect repository.
class TinkGetProviderById @Inject constructor(
    @Named("network") private val repository: BankConnectRepository
) : SingleUseCase<TinkGetProviderById.Params, TinkProvider>() {

    class Params(val providerId: String)

    override fun buildUseCaseObservable(params: Params?): Single<TinkProvider> {
        return params?.run {
            repository.getTinkProviderById(providerId)
        } ?: error("TinkGetProviderById.Params shouldn't be null")
    }
}
