/*
 * Sends a new savings product to the network-backed savings repository as a single-shot use case,
 * and returns nothing once the repository call completes.
 */
package com.jalbenex.feature.savings.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.savings.data.SavingsRepository
import com.jalbenex.feature.savings.domain.model.SavingsCreateProduct
import javax.inject.Inject

class CreateSavingsProduct @Inject constructor(
    @Network private val networkRepository: SavingsRepository,
) : SingleUseCase<CreateSavingsProduct.Params, Unit>() {

    data class Params(
        val product: SavingsCreateProduct,
    )

    /**
     * The Unit result comes straight from createProduct, and any exception it throws is not caught
     * here.
     */
    override suspend fun execute(params: Params) =
        networkRepository.createProduct(params.product)
}
