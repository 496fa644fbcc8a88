/*
 * Declares the data contract for Mandate records: one-shot reads, Flow-based observation, and
 * create, update, save and delete writes, all as suspend calls left to the implementing class.
 */
package com.jalbenex.feature.mandate.data

import com.jalbenex.feature.mandate.api.domain.model.Mandate
import kotlinx.coroutines.flow.Flow

interface MandateRepository {

    suspend fun getMandates(): List<Mandate>

    suspend fun getMandate(mandateId: String): Mandate?

    suspend fun getMandatesByMemberId(memberId: String): List<Mandate>

    suspend fun observeMandates(): Flow<List<Mandate>>

    /**
     * Each Legacy operation mirrors a non-legacy one with the same Mandate parameter or result
     * type.
     */
    suspend fun observeMandatesLegacy(): Flow<List<Mandate>>

    /**
     * The result type is nullable, so an implementation may narrow it to a non-null Mandate.
     */
    suspend fun createMandate(mandate: Mandate): Mandate?

    suspend fun updateMandate(mandate: Mandate)

    suspend fun saveMandatesLegacy(mandates: List<Mandate>)

    suspend fun saveMandates(mandates: List<Mandate>)

    suspend fun deleteMandateLegacy(mandate: Mandate)

    suspend fun updateMandateLegacy(mandate: Mandate)

    suspend fun saveMandate(mandate: Mandate): Mandate

    suspend fun deleteMandate(mandate: Mandate)
}
