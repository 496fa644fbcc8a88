/*
 * Sends a credit line simulation to the network and returns the computed simulation. Params are
 * turned into a request DTO whose third field is the type number followed by the letter x.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.creditline.CreditLineRepository
import com.jalbenex.feature.creditline.model.CreditLineSimulation
import com.jalbenex.feature.creditline.network.dto.CreditLineSimulationRequestDto
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class CreditLineSimulationSubmit @Inject constructor(
    @Named("network")
    private val repository: CreditLineRepository
) : SingleUseCase<CreditLineSimulationSubmit.Params, CreditLineSimulation>() {

    override fun buildUseCaseObservable(params: Params?): Single<CreditLineSimulation> {
        // checkNotNull on the first argument smart-casts params to non-null for the later reads;
        // for type 12 the third argument becomes "12x".
        val request = CreditLineSimulationRequestDto(
            checkNotNull(params).amount,
            params.insurance,
            params.type.toString() + "x"
        )

        return repository.submitSimulation(request)
    }

    /**
     * insurance defaults to true and is a var, so it can change after construction.
     */
    data class Params(
        val amount: Int,
        var insurance: Boolean = true,
        val type: Int
    )
}
