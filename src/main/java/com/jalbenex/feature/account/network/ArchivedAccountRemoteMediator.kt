/*
 * Fills the local account store with archived accounts for Paging 3, fetching pages from the
 * network repository and writing them to the local one that the paging source reads. Each load
 * runs on the IO scheduler and asks getPageToFetch which page to request, then fetchPage for the
 * page size that matches the load type. On refresh the local accounts are deleted before the first
 * page is stored, and append pages are added on top. Paging that runs backwards is never done, and
 * any failure along the chain reaches Paging as a MediatorResult.Error.
 */
package com.jalbenex.feature.account.network

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxRemoteMediator
import com.jalbenex.database.features.account.entity.SubAccountFullDO
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.ArchivedAccountsPage
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.math.roundToInt

@OptIn(androidx.paging.ExperimentalPagingApi::class)
@Singleton
class ArchivedAccountRemoteMediator @Inject constructor(
    @Named("local") val localAccountRepository: AccountRepository,
    @Named("network") private val remoteAccountRepository: AccountRepository
) : RxRemoteMediator<Int, SubAccountFullDO>() {

    override fun loadSingle(
        loadType: LoadType,
        state: PagingState<Int, SubAccountFullDO>
    ): Single<MediatorResult> {
        return Single.just(loadType)
            .subscribeOn(Schedulers.io())
            .flatMap<MediatorResult> { type ->
                if (loadType == LoadType.PREPEND) {
                    return@flatMap Single.just(MediatorResult.Success(endOfPaginationReached = true))
                }
                getPageToFetch(loadType, state)
                    .flatMap { page ->
                        fetchPage(page, loadType, state)
                            .flatMap { archivedAccountsPage ->
                                (if (loadType == LoadType.REFRESH) {
                                    localAccountRepository.deleteAllAccounts()
                                } else {
                                    Completable.complete()
                                }).andThen(
                                    localAccountRepository.updateAccounts(
                                        archivedAccountsPage.accounts
                                    )
                                ).andThen(
                                    Single.just(
                                        MediatorResult.Success(
                                            endOfPaginationReached = archivedAccountsPage.isLastPage
                                        )
                                    )
                                )
                            }
                    }
            }
            .onErrorReturn { MediatorResult.Error(it) }
    }

    private fun getPageToFetch(
        loadType: LoadType,
        state: PagingState<Int, SubAccountFullDO>,
    ): Single<Int> {
        return when (loadType) {
            LoadType.REFRESH ->
                Single.just(0)
            // loadSingle returns before this branch is reached; it exists only because the when
            // must cover every LoadType.
            LoadType.PREPEND ->
                Single.just(0)
            LoadType.APPEND -> {
                val lastItem: SubAccountFullDO? = state.lastItemOrNull()
                // With nothing loaded, append falls back to page 0, though fetchPage then uses the
                // regular page size instead of the initial one.
                if (lastItem == null) {
                    // Nothing loaded yet: start again from the first page
                    Single.just(0)
                } else {
                    // The next page is derived from how many accounts are stored: page 0 held
                    // initialLoadSize items and each later page holds pageSize.
                    localAccountRepository.getAccountCount()
                        .map { totalCount ->
                            // Consider only the regular page size: make the next page 1 if we haven't overflowed yet,
                            // else return the next page
                            val regularPages =
                                (totalCount - state.config.initialLoadSize).toFloat() / state.config.pageSize.toFloat()
                            // With initialLoadSize 30 and pageSize 10, a count of 30 gives 0 and
                            // page 1, 40 gives page 2, and 35 gives 0.5, which rounds up to 1 and
                            // so page 2; a count of 25 gives -0.5, which rounds to 0 and so page
                            // 1.
                            1 + regularPages.roundToInt()
                        }
                }
            }
        }
    }

    private fun fetchPage(
        page: Int,
        loadType: LoadType,
        state: PagingState<Int, SubAccountFullDO>
    ): Single<ArchivedAccountsPage> {
        // Refresh requests the larger initial size so its page 0 matches the offset that
        // getPageToFetch subtracts for later pages.
        val pageSize = when (loadType) {
            LoadType.REFRESH -> state.config.initialLoadSize
            LoadType.PREPEND,
            LoadType.APPEND -> state.config.pageSize
        }

        return remoteAccountRepository.getArchivedAccounts(page, pageSize)
    }
}
