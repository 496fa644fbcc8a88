/*
 * Fetches the signatures for one savings product from the network repository and returns them as
 * SavingsSignatures, keyed by the integer product given in Params.
 */
package com.jalbenex.feature.savings.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.savings.data.SavingsRepository
import com.jalbenex.feature.savings.domain.model.SavingsSignatures
import javax.inject.Inject

class CreateSavingsSignatures @Inject constructor(
    @Network private val networkRepository: SavingsRepository,
) : SingleUseCase<CreateSavingsSignatures.Params, SavingsSignatures>() {

    /**
     * The product number goes to getSignatures untouched, with no range or existence check here.
     */
    data class Params(
        val product: Int,
    )

    override suspend fun execute(params: Params) =
        networkRepository.getSignatures(params.product)
}
