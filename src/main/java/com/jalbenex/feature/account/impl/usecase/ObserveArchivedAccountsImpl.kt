/*
 * Builds a paged RxJava stream of archived sub-accounts. A Pager reads SubAccountFullDO rows from
 * the local repository's paging source, and the remote mediator is asked to load more data when
 * that source runs out. Each item of each page is mapped to a SubAccount with the IBAN mapper.
 */
package com.jalbenex.feature.account.impl.usecase

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.flowable
import com.jalbenex.database.features.account.entity.SubAccountFullDO
import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.network.ArchivedAccountRemoteMediator
import com.jalbenex.feature.account.usecase.ObserveArchivedAccounts
import com.jalbenex.feature.iban.model.mapper.LydiaAccountIbanMapper
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class ObserveArchivedAccountsImpl @Inject constructor(
    @Named("local") private val localAccountRepository: AccountRepository,
    private val archivedAccountRemoteMediator: ArchivedAccountRemoteMediator,
    private val lydiaAccountIbanMapper: @JvmSuppressWildcards LydiaAccountIbanMapper<LydiaAccountIbanDO>
) : ObserveArchivedAccounts() {

    /**
     * The opt-in is required because the Pager is given a RemoteMediator.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun buildFlowable(params: Unit?): Flowable<PagingData<SubAccount>> {
        // Pages hold 20 items, the first load also takes 20, and the next page is fetched when 5
        // items from the end are reached. The factory lambda must return a new PagingSource each
        // time, because the Pager calls it again after every invalidation.
        val pagingData = Pager<Int, SubAccountFullDO>(
            config = PagingConfig(ARCHIVED_ACCOUNT_PAGE_SIZE, prefetchDistance = 5, initialLoadSize = 20),
            remoteMediator = archivedAccountRemoteMediator,
            pagingSourceFactory = {
                localAccountRepository.getAccountsPagingSource()
            }
        )
        // Debounce keeps only the last PagingData of a burst: values sent at 0 ms and 200 ms give
        // just the second one, delivered at 500 ms.
        return pagingData
            .flowable
            .map { data -> data.map { SubAccount.fromEntityWithMapper(it, lydiaAccountIbanMapper) } }
            .debounce(300L, TimeUnit.MILLISECONDS)
    }

    companion object {
        private const val ARCHIVED_ACCOUNT_PAGE_SIZE = 20
    }
}
