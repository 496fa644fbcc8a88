/*
 * Returns the MainAccount straight from the repository bound under the "local" name and ignores
 * its Unit params. No mapping, fallback or error handling is added here.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.MainAccount
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetMainAccount @Inject constructor(
        @Named("local") private val accountRepository: AccountRepository
) : SingleUseCase<Unit, MainAccount>() {
    override fun buildUseCaseObservable(params: Unit?): Single<MainAccount> = accountRepository.getMainAccount()
}
