/*
 * Fetches the list of money alert types as a single RxJava result, through the account repository
 * bound under the "network" name; it takes no input, so the Unit params is never read.
 */
package com.jalbenex.feature.moneyalert.network.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.moneyalert.model.MoneyAlertType
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetMoneyAlertTypes @Inject constructor(
    @Named("network") private val accountNetworkRepository: AccountRepository
) : SingleUseCase<Unit, List<MoneyAlertType>>() {

    override fun buildUseCaseObservable(params: Unit?): Single<List<MoneyAlertType>> {
        return accountNetworkRepository.getMoneyAlertTypes()
    }
}
