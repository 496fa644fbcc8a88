/*
 * Fetches the money alerts of one account as a single RxJava result, through the account
 * repository bound under the "network" name; buildUseCaseObservable passes the given account
 * straight to getMoneyAlerts.
 */
package com.jalbenex.feature.moneyalert.network.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.moneyalert.model.MoneyAlert
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetAccountMoneyAlerts @Inject constructor(
    @Named("network") private val accountNetworkRepository: AccountRepository
) : SingleUseCase<Account, List<MoneyAlert>>() {

    override fun buildUseCaseObservable(params: Account?): Single<List<MoneyAlert>> {
        // The account is required: a null params throws a NullPointerException here, before the
        // repository is called.
        return accountNetworkRepository.getMoneyAlerts(params!!)
    }
}
