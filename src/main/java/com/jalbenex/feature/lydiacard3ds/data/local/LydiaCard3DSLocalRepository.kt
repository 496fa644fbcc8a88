/*
 * Stores 3DS records in local storage through ThreeDSDao, converting ThreeDS to the DAO's record
 * type with toThreeDSDO on the way in and back with ThreeDS.toThreeDS on the way out. Saving is an
 * upsert. Reads are either a single lookup by card authentication id or a Flow that re-maps the
 * whole list on every emission. Deletes target one card authentication id.
 */
package com.jalbenex.feature.lydiacard3ds.data.local

import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.database.features.member.dao.ThreeDSDao
import com.jalbenex.feature.lydiacard3ds.api.domain.model.CardAuthorization
import com.jalbenex.feature.lydiacard3ds.data.LydiaCard3DSRepository
import com.jalbenex.feature.lydiacard3ds.data.network.dto.ValidateLydiaCard3DSDto
import com.jalbenex.feature.lydiacard3ds.domain.model.toThreeDS
import com.jalbenex.feature.lydiacard3ds.domain.model.toThreeDSDO
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class LydiaCard3DSLocalRepository @Inject constructor(
    private val dao: ThreeDSDao,
) : LydiaCard3DSRepository {

    override suspend fun getCardAuthorization(cardId: String): CardAuthorization {
        TODO()
    }

    override suspend fun validateCard(id: String, validateLydiaCard3DSDto: ValidateLydiaCard3DSDto) {
        TODO()
    }

    override suspend fun deleteCardAuthentication(cardAuthenticationId: String) {
        dao.deleteByCardAuthenticationId(cardAuthenticationId)
    }

    override suspend fun saveThreeDS(threeDS: ThreeDS) {
        dao.upsert(threeDS.toThreeDSDO())
    }

    override suspend fun observeThreeDSList(): Flow<List<ThreeDS>> =
        dao.observeAll().map { list -> list.map(ThreeDS.Companion::toThreeDS) }

    // Relies on the DAO's default argument
    override suspend fun wipeAll() {
        dao.deleteExpired()
    }

    /**
     * Returns null when the DAO finds no row, so callers must handle an absent record; the mapping
     * runs only on a found row.
     */
    override suspend fun getThreeDS(cardAuthenticationId: String): ThreeDS? =
        dao.findByCardAuthenticationId(cardAuthenticationId)?.let { ThreeDS.toThreeDS(it) }
}
