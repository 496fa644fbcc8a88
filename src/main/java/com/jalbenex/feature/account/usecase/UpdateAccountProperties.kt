/*
 * Hands the given AccountProperties to the local repository's updateProperties and makes no
 * network call. params must be non-null, since !! throws otherwise.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.AccountProperties
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class UpdateAccountProperties @Inject constructor(
    @Named("local") private val localAccountRepository: AccountRepository,
) : CompletableUseCase<UpdateAccountProperties.Params>() {

    data class Params(val properties: AccountProperties)

    override fun buildCompletable(params: Params?): Completable =
        localAccountRepository.updateProperties(params!!.properties)
}
