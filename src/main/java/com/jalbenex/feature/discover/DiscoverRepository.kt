/*
 * Reads and stores discover universes through two implementations: Local, backed by the DAO, and
 * Network, which fetches the marketplace. Local streams stored rows as mapped items and replaces
 * the whole stored set on save. Network fetches the list once per subscription and sorts it by
 * order. Each implementation throws NotImplementedError for the other's operations, so callers
 * must use the matching variant for each call.
 */
package com.jalbenex.feature.discover

import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.database.features.discover.dao.DiscoverDao
import com.jalbenex.feature.discover.model.DiscoverItem.DiscoverUniverseItem
import com.jalbenex.feature.discover.network.DiscoverNetworkService
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

sealed interface DiscoverRepository {

    fun observeDiscoverUniverses(): Flowable<List<DiscoverUniverseItem>>

    fun saveUniverses(universes: List<DiscoverUniverseItem>): Completable

    fun getDiscoverUniverses(): Single<List<DiscoverUniverseItem>>

    class Local @Inject constructor(
        private val discoverDao: DiscoverDao
    ) : DiscoverRepository {

        override fun observeDiscoverUniverses(): Flowable<List<DiscoverUniverseItem>> {
            // Each list the DAO's Flowable emits is mapped through DiscoverUniverseFullMapper.
            return discoverDao.getUniverses()
                .map(DiscoverUniverseFullMapper)
        }

        override fun saveUniverses(universes: List<DiscoverUniverseItem>): Completable {
            // fromCallable defers the DAO write until subscription, and any exception it throws
            // surfaces as onError.
            return Completable.fromCallable {
                discoverDao.replaceAllUniverses(universes.map { universe -> universe.toEntity() })
            }
        }

        override fun getDiscoverUniverses(): Single<List<DiscoverUniverseItem>> {
            throw NotImplementedError()
        }
    }

    class Network @Inject constructor(
        private val networkService: DiscoverNetworkService
    ) : DiscoverRepository {

        override fun observeDiscoverUniverses(): Flowable<List<DiscoverUniverseItem>> {
            throw NotImplementedError()
        }

        override fun saveUniverses(universes: List<DiscoverUniverseItem>): Completable {
            throw NotImplementedError()
        }

        override fun getDiscoverUniverses(): Single<List<DiscoverUniverseItem>> {
            // The call object is created when this method runs, but execute() runs synchronously
            // only inside the Single's subscription.
            val call = networkService.getMarketplace()
            return Single.create<List<DiscoverUniverseItem>> { emitter ->
                try {
                    val response = call.execute()
                    // No default value exists for empty or missing content, so both end in an error
                    if (response.code() == 204) {
                        throw IllegalStateException("You don't specify a no-content default value, please specify it and try again")
                    }
                    if (response.code() == 404) {
                        throw IllegalStateException("You don't specify a not found default value, please specify it and try again")
                    }
                    // Any other non-2xx code becomes a NetworkError carrying the code and error
                    // body; the return stops parsing of the body.
                    if (!response.isSuccessful()) {
                        emitter.onError(
                            NetworkError("Unable to perform call: $response", response.code(), response.errorBody())
                        )
                        return@create
                    }
                    // The body is asserted non-null; DTOs are mapped, then sorted ascending by
                    // order, so orders 3, 1, 2 come out as 1, 2, 3.
                    val universes = response.body()!!.universes
                        .map(DiscoverUniverseItem.Companion::fromDto)
                        .sortedBy(DiscoverUniverseItem::order)
                    emitter.onSuccess(universes)
                } catch (e: Throwable) {
                    // Catches the 204 and 404 exceptions above, a null body and I/O failures, and
                    // wraps each in NetworkError.
                    emitter.onError(NetworkError(e))
                }
            }
        }
    }
}
