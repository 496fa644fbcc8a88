/*
 * Charity repository backed by a DAO. It converts stored entities into CharityImpl when observing
 * and converts models back into entities when saving.
 */
package com.jalbenex.feature.charity.data.local

import com.jalbenex.database.features.charity.dao.CharityDao
import com.jalbenex.feature.charity.data.CharityRepository
import com.jalbenex.feature.charity.domain.model.CharityImpl
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
internal class CharityLocalRepository @Inject constructor(
    private val dao: CharityDao
) : CharityRepository {

    override suspend fun getCharities(): List<CharityImpl> {
        throw NotImplementedError()
    }

    override suspend fun observeCharities(): Flow<List<CharityImpl>> {
        // Each list the DAO emits is converted element by element through CharityImpl.fromEntity.
        return dao.observeAll().map { it.map { CharityImpl.fromEntity(it) } }
    }

    override suspend fun saveCharities(charities: List<CharityImpl>) {
        // Every model is converted with toEntity first, so replaceAll receives the whole set in
        // one call.
        val entities = charities.map { it.toEntity() }
        dao.replaceAll(entities)
    }
}
