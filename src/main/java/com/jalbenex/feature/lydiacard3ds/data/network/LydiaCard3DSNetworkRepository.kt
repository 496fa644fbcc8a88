/*
 * Fetches and validates card 3DS authorizations over the network through
 * LydiaCard3DSNetworkService. A fetched authorization carries a threeDs2Authentication part, which
 * ThreeDSModelMapper turns into a ThreeDS. The authorization and that ThreeDS are then combined
 * into one CardAuthorization. Validation passes the DTO to the service unchanged and returns
 * nothing.
 */
package com.jalbenex.feature.lydiacard3ds.data.network

import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.feature.lydiacard3ds.api.domain.model.CardAuthorization
import com.jalbenex.feature.lydiacard3ds.api.domain.model.mapper.ThreeDSModelMapper
import com.jalbenex.feature.lydiacard3ds.data.LydiaCard3DSRepository
import com.jalbenex.feature.lydiacard3ds.data.network.dto.ValidateLydiaCard3DSDto
import com.jalbenex.feature.lydiacard3ds.data.network.service.LydiaCard3DSNetworkService
import com.jalbenex.feature.lydiacard3ds.domain.model.toCardAuthorization
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class LydiaCard3DSNetworkRepository @Inject constructor(
    private val service: LydiaCard3DSNetworkService,
    private val mapper: ThreeDSModelMapper,
) : LydiaCard3DSRepository {

    /**
     * The mapper must run before assembly because toCardAuthorization takes both the raw response
     * and the mapped ThreeDS. Nothing here catches errors, so a failing service call or mapping
     * reaches the caller unchanged.
     */
    override suspend fun getCardAuthorization(cardId: String): CardAuthorization {
        val authorization = service.getCardAuthorization(cardId)
        val threeDS = mapper.map(authorization.threeDs2Authentication)
        return CardAuthorization.toCardAuthorization(authorization, threeDS)
    }

    /**
     * Whatever the service call returns is dropped, so the caller learns of success only when this
     * returns without throwing.
     */
    override suspend fun validateCard(id: String, validateLydiaCard3DSDto: ValidateLydiaCard3DSDto) {
        service.validateAuthentication(id, validateLydiaCard3DSDto)
    }

    override suspend fun deleteCardAuthentication(cardAuthenticationId: String) {
        TODO()
    }

    override suspend fun saveThreeDS(threeDS: ThreeDS) {
        TODO()
    }

    override suspend fun observeThreeDSList(): Flow<List<ThreeDS>> {
        TODO()
    }

    override suspend fun wipeAll() {
        TODO()
    }

    override suspend fun getThreeDS(cardAuthenticationId: String): ThreeDS? {
        TODO()
    }
}
