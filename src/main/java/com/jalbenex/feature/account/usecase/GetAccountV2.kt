/*
 * Looks up the version-2 account for an emitter through the repository bound under the "local"
 * name and returns it wrapped in a Guava Optional.
 */
package com.jalbenex.feature.account.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.AccountV2
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetAccountV2 @Inject constructor(@Named("local") private val accountRepository: AccountRepository) :
    SingleUseCase<GetAccountV2.Params, Optional<AccountV2>>() {

    class Params(val emitterType: String, val emitterId: String)

    override fun buildUseCaseObservable(params: Params?): Single<Optional<AccountV2>> {
        /**
         * params must not be null; a null throws NullPointerException at the !! before the
         * repository is called.
         */
        return accountRepository.findAccountByEmitter(params!!.emitterType, params.emitterId)
    }
}
