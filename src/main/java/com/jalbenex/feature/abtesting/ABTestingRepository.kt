/*
 * Provides A/B testing key-value maps from two sources behind one interface. The local variant
 * saves a map by replacing every stored row and observes the stored rows as maps. The network
 * variant fetches values for every key declared in ABTestingKey. Maps convert to and from entities
 * and DTOs through ABTestingMap's own helpers.
 */
package com.jalbenex.feature.abtesting

import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.database.features.abtesting.dao.ABTestingKeyValueDao
import com.jalbenex.feature.abtesting.domain.model.ABTestingKey
import com.jalbenex.feature.abtesting.model.ABTestingMap
import com.jalbenex.feature.abtesting.network.ABTestingNetworkService
import com.jalbenex.feature.abtesting.network.dto.ABTestingKeyDto
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

interface ABTestingRepository {

    fun saveABTestingMap(map: ABTestingMap): Completable

    fun observeABTestingMap(): Flowable<ABTestingMap>

    fun fetchABTestingMap(): Single<ABTestingMap>

    @Singleton
    class Local @Inject constructor(
        private val abTestingKeyValueDao: ABTestingKeyValueDao
    ): ABTestingRepository {

        override fun saveABTestingMap(map: ABTestingMap): Completable {

            // fromCallable delays replaceAll until subscription, so building the Completable
            // writes nothing. Any exception thrown by the DAO ends the Completable with an error.
            return Completable.fromCallable { abTestingKeyValueDao.replaceAll(abTestingKVs = map.toEntities()) }
        }

        override fun observeABTestingMap(): Flowable<ABTestingMap> {

            // Every list the DAO emits becomes a new ABTestingMap built from the whole row list.
            return abTestingKeyValueDao.observeAll()
                .map { ABTestingMap.fromEntities(entities = it) }
        }

        override fun fetchABTestingMap(): Nothing {

            TODO()
        }

    }

    @Singleton
    class Network @Inject constructor(
        private val abTestingNetworkService: ABTestingNetworkService
    ): ABTestingRepository {

        override fun saveABTestingMap(map: ABTestingMap): Nothing {

            TODO()
        }

        override fun observeABTestingMap(): Nothing {

            TODO()
        }

        override fun fetchABTestingMap(): Single<ABTestingMap> {

            // The request covers all ABTestingKey entries in declaration order, so a new enum
            // entry is requested automatically.
            val request = ABTestingKey.entries.map { ABTestingKeyDto(it.key) }

            val call = abTestingNetworkService.fetchABTests(keys = request)

            // The response body becomes an ABTestingMap through fromDtos.
            return call.executeAndMapRx { body -> ABTestingMap.fromDtos(body) }
        }
    }
}
