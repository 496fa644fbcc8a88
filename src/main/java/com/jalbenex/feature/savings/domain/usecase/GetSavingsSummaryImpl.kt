/*
 * Implements the GetSavingsSummary use case from the savings api package by returning the summary
 * fetched from the network-backed repository.
 */
package com.jalbenex.feature.savings.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.savings.api.domain.model.SavingsSummary
import com.jalbenex.feature.savings.api.domain.usecase.GetSavingsSummary
import com.jalbenex.feature.savings.data.SavingsRepository
import javax.inject.Inject

class GetSavingsSummaryImpl @Inject constructor(
    @Network private val networkRepository: SavingsRepository,
) : GetSavingsSummary() {

    /**
     * Params is Unit because GetSavingsSummary fixes that type, so no input shapes this request.
     */
    override suspend fun execute(params: Unit): SavingsSummary =
        networkRepository.getSavingsSummary()



}
