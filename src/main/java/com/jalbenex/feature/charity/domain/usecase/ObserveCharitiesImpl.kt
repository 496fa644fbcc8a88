/*
 * Exposes the locally stored charities as a Flow by delegating to the repository bound under the
 * @Local qualifier; no network source is used here.
 */
package com.jalbenex.feature.charity.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.charity.api.domain.model.Charity
import com.jalbenex.feature.charity.api.domain.usecase.ObserveCharities
import com.jalbenex.feature.charity.data.CharityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveCharitiesImpl @Inject constructor(
    @Local private val charityLocalRepository: CharityRepository
) : ObserveCharities() {

    /**
     * Returns the repository's Flow as is and ignores the Unit params.
     */
    override suspend fun run(params: Unit): Flow<List<Charity>> = charityLocalRepository.observeCharities()
}
