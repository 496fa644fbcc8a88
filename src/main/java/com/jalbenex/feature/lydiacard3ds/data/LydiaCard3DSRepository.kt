/*
 * Declares the suspending data operations of the 3DS feature: validating and deleting card
 * authentications, reading a card's authorization, and saving, fetching, observing and wiping
 * ThreeDS records. Both the network and local repositories are bound to this type.
 */
package com.jalbenex.feature.lydiacard3ds.data

import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.feature.lydiacard3ds.api.domain.model.CardAuthorization
import com.jalbenex.feature.lydiacard3ds.data.network.dto.ValidateLydiaCard3DSDto

import kotlinx.coroutines.flow.Flow

interface LydiaCard3DSRepository {

    suspend fun validateCard(id: String, validateLydiaCard3DSDto: ValidateLydiaCard3DSDto)

    suspend fun deleteCardAuthentication(cardAuthenticationId: String)

    suspend fun getCardAuthorization(cardId: String) : CardAuthorization

    suspend fun getThreeDS(cardAuthenticationId: String) : ThreeDS?

    suspend fun observeThreeDSList(): Flow<List<ThreeDS>>

    suspend fun saveThreeDS(threeDS: ThreeDS)

    suspend fun wipeAll()
}
