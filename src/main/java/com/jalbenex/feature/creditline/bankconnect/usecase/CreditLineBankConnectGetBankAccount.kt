/*
 * Produces a stream of credit-line bank connection states from the locally stored bank accounts.
 * When the account list is empty, it emits NotConnected states carrying paged banks that a Pager
 * loads and converts to BankConnect. Otherwise it emits one Connected state holding just the
 * checking accounts. Each new account list replaces the previous inner stream, and the paging
 * cache lives in a child scope that is cancelled when that inner stream ends.
 */
package com.jalbenex.feature.creditline.bankconnect.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import androidx.paging.rxjava2.cachedIn
import androidx.paging.rxjava2.flowable
import com.jalbenex.core.injection.annotation.ApplicationScope
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.bankconnect.BankConnectRepository
import com.jalbenex.feature.bankconnect.model.BankConnect
import com.jalbenex.feature.bankconnect.model.BankConnectProviderAccountType
import com.jalbenex.feature.creditline.bankconnect.view.CreditLineBankConnectionState
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Both repositories are injected under the "local" qualifier, and the application scope is the
 * parent of each paging cache scope.
 */
class CreditLineBankConnectGetBankAccount @Inject constructor(
    @Named("local") private val accountRepository: AccountRepository,
    @Named("local") private val bankConnectRepository: BankConnectRepository,
    @ApplicationScope private val coroutineScope: CoroutineScope
) : FlowableUseCase<CreditLineBankConnectionState, Unit>() {

    /**
     * The params argument is never read, so callers can pass null or Unit.
     */
    override fun buildFlowable(params: Unit?): Flowable<CreditLineBankConnectionState> {
        // switchMap cancels the previous inner stream whenever a new account list arrives.
        // onBackpressureLatest keeps only the newest state when the subscriber falls behind, so
        // intermediate paging emissions can be dropped.
        return accountRepository.getBankAccounts()
            .toFlowable()
            .switchMap { accounts ->
                val state = if (accounts.isEmpty()) {
                    // No account linked yet: page through the banks available for connection
                    bankConnectRepository.getBanksPagingSource(null, null, false, false)
                    // The factory gives the Pager a fresh paging source after each invalidation.
                    // Caching in a child of the application scope, released when this stream ends,
                    // lets later subscribers share pages already loaded. Pages hold 20 banks, and
                    // the next page is requested when 5 items remain.
                    val pagingScope = CoroutineScope(
                        coroutineScope.coroutineContext + SupervisorJob(coroutineScope.coroutineContext[Job])
                    )
                    // Mapping runs after cachedIn, so the cached pages hold repository items, and
                    // each emission rebuilds the BankConnect values using the nested bankConnect
                    // name.
                    Pager(
                        config = PagingConfig(pageSize = 20, prefetchDistance = 5, initialLoadSize = 20),
                        pagingSourceFactory = {
                            bankConnectRepository.getBanksPagingSource(null, null, false, false)
                        }
                    )
                        .flowable
                        .cachedIn(pagingScope)
                        .map { paging ->
                            CreditLineBankConnectionState.NotConnected(paging.map { bcfdo ->
                                BankConnect.fromFullDO(bcfdo, bcfdo.bankConnect.name)
                            })
                        }
                        .doFinally { pagingScope.cancel() }
                } else {
                    // Only checking accounts are kept
                    Flowable.just(
                        CreditLineBankConnectionState.Connected(
                            accounts.filter { it.type == BankConnectProviderAccountType.CHECKING.code }
                        )
                    )
                }

                // When a later account list cancels this Flowable, doFinally runs and releases the
                // paging scope built for the earlier list.
                state
            }
            .onBackpressureLatest()
    }
}
