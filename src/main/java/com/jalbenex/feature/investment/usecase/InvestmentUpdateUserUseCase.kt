/*
 * Updates the user's investment profile on the network repository, then stores the returned user
 * in the local repository, completing once both steps succeed.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.model.InvestmentUpdateUser
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class InvestmentUpdateUserUseCase @Inject constructor(
    @Named("network") private val networkRepository: InvestmentRepository,
    @Named("local") private val localRepository: InvestmentRepository
) : CompletableUseCase<InvestmentUpdateUser>() {

    override fun buildCompletable(params: InvestmentUpdateUser?): Completable {
        // A null argument throws NullPointerException; a network error skips the local save.
        return networkRepository.updateUser(params!!).flatMapCompletable { u ->
            localRepository.saveUser(u)
        }
    }

}
