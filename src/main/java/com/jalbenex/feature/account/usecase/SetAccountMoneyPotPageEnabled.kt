/*
 * Turns the money pot web page on or off for an account. The change is sent to the network first,
 * and the local copy is updated only after that call completes. The account is read back from
 * local storage by id. Only SubAccount and FreeMoneyPotAccount get a moneyPotWebInfo copy with the
 * new enabled flag and are saved; any other type leaves local storage as it was.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class SetAccountMoneyPotPageEnabled @Inject constructor(
    @Named("network") private val networkAccountRepository: AccountRepository,
    @Named("local") private val localAccountRepository: AccountRepository,
) : CompletableUseCase<SetAccountMoneyPotPageEnabled.Params>() {

    class Params(val accountId: Long, val enabled: Boolean)

    /**
     * Because of andThen, a network error ends the chain before the local read. The local copy
     * then keeps the old flag. params must be non-null or !! throws.
     */
    override fun buildCompletable(params: Params?) =
        networkAccountRepository.setEnabled(params!!.enabled, params.accountId).andThen(
            localAccountRepository.getAccount(params.accountId).flatMapCompletable {
                // Apply the change to the locally stored account too
                val updated: ActiveAccount? = when (it) {
                    is SubAccount -> it.copy(
                        moneyPotWebInfo = it.moneyPotWebInfo.copy(enabled = params.enabled)
                    )
                    is FreeMoneyPotAccount -> it.copy(
                        moneyPotWebInfo = it.moneyPotWebInfo.copy(enabled = params.enabled)
                    )
                    else -> null
                }
                updated?.let { account ->
                    localAccountRepository.saveAccount(account)
                } ?: Completable.complete()
            }
        )
}
