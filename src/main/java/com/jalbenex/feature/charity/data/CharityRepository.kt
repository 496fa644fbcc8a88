/*
 * Contract shared by the local and network charity sources: a one-shot fetch, observation as a
 * flow, and a bulk save.
 */
package com.jalbenex.feature.charity.data

import com.jalbenex.feature.charity.domain.model.CharityImpl
import kotlinx.coroutines.flow.Flow

interface CharityRepository {
    suspend fun getCharities(): List<CharityImpl>
    suspend fun observeCharities(): Flow<List<CharityImpl>>
    suspend fun saveCharities(charities: List<CharityImpl>)
}
