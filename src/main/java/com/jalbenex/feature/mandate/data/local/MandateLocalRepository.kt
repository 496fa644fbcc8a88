/*
 * Implements MandateRepository over two injected DAOs, converting between Mandate and entity types
 * with the mapping extensions: reads turn DAO rows into Mandates, and writes turn a Mandate into
 * an entity before calling the DAO. Methods named Legacy use only mandateLegacyDao, and the others
 * only mandateDao, so writing through one store leaves the other unchanged.
 */
package com.jalbenex.feature.mandate.data.local

import com.jalbenex.database.features.mandate.dao.MandateDao
import com.jalbenex.database.features.mandate.dao.MandateLegacyDao
import com.jalbenex.database.features.mandate.entity.MandateDO
import com.jalbenex.database.features.mandate.entity.MandateLegacyDO
import com.jalbenex.feature.mandate.api.domain.model.Mandate
import com.jalbenex.feature.mandate.data.MandateRepository
import com.jalbenex.feature.mandate.domain.model.mandateFromEntity
import com.jalbenex.feature.mandate.domain.model.mandateFromLegacyEntity
import com.jalbenex.feature.mandate.domain.model.toEntity
import com.jalbenex.feature.mandate.domain.model.toLegacyEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class MandateLocalRepository @Inject constructor(
    private val mandateDao: MandateDao,
    private val mandateLegacyDao: MandateLegacyDao,
) : MandateRepository {

    override suspend fun getMandates(): List<Mandate> {
        TODO()
    }

    override suspend fun getMandate(mandateId: String): Mandate? {
        // A null from findById short-circuits to null; otherwise the row goes through
        // mandateFromEntity, so a Mandate is built only for a row the DAO returned.
        mandateDao.findById(mandateId)?.let { return Mandate.mandateFromEntity(it) } ?: return null
    }

    override suspend fun getMandatesByMemberId(memberId: String): List<Mandate> {
        TODO()
    }

    override suspend fun observeMandates(): Flow<List<Mandate>> {
        // The conversion runs on each list the DAO flow emits, so every emission becomes a fresh
        // List<Mandate> of the same size and order, and an emitted empty list stays empty.
        return mandateDao.observeAll().map { rows ->
            rows.map { entity -> Mandate.mandateFromEntity(entity) }
        }
    }

    override suspend fun observeMandatesLegacy(): Flow<List<Mandate>> {
        // Converts each emission in the same way as observeMandates, but over legacy rows with
        // mandateFromLegacyEntity.
        return mandateLegacyDao.observeAll().map { mldo ->
            mldo.map { Mandate.mandateFromLegacyEntity(it) }
        }
    }

    override suspend fun createMandate(mandate: Mandate): Mandate {
        TODO()
    }

    override suspend fun updateMandate(mandate: Mandate) {
        TODO()
    }

    override suspend fun saveMandatesLegacy(mandates: List<Mandate>) {
        // mandates.map runs eagerly, so every Mandate is converted before replaceAll is called,
        // and an exception in toLegacyEntity leaves the DAO untouched.
        mandateLegacyDao.replaceAll(mandates.map { mandate ->
            mandate.toLegacyEntity()
        })
    }

    override suspend fun saveMandates(mandates: List<Mandate>) {
        // As in saveMandatesLegacy, the whole list is converted first and then passed to the
        // non-legacy DAO in one call.
        mandateDao.replaceAll(mandates.map { mandate ->
            mandate.toEntity()
        })
    }

    override suspend fun deleteMandateLegacy(mandate: Mandate) {
        mandateLegacyDao.delete(mandate.toLegacyEntity())
    }

    override suspend fun updateMandateLegacy(mandate: Mandate) {
        TODO()
    }

    override suspend fun saveMandate(mandate: Mandate): Mandate {
        // Writes through update rather than an insert call, then returns the argument itself, so
        // the caller gets back exactly what it passed and not a value read from the DAO.
        mandateDao.update(mandate.toEntity())
        return mandate
    }

    override suspend fun deleteMandate(mandate: Mandate) {
        mandateDao.delete(mandate.toEntity())
    }

    private class ObserveMandateFlow : Flow<Mandate?> {
        lateinit var flow: Flow<List<MandateDO>>

        override suspend fun collect(collector: FlowCollector<Mandate?>) {
            flow.collect { values ->
                collector.emit(values.firstOrNull()?.let { Mandate.mandateFromEntity(it) })
            }
        }
    }

    private class ObserveMandateLegacyFlow : Flow<Mandate?> {
        lateinit var flow: Flow<List<MandateLegacyDO>>

        override suspend fun collect(collector: FlowCollector<Mandate?>) {
            flow.collect { values ->
                collector.emit(values.firstOrNull()?.let { Mandate.mandateFromLegacyEntity(it) })
            }
        }
    }

}
