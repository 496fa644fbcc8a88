/*
 * Fetches the credit line contract through the network repository.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.feature.creditline.CreditLineRepository
import com.jalbenex.feature.creditline.model.CreditLineContract
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class CreditLineContractGetImpl @Inject constructor(
    @Named("network")
    private val repository: CreditLineRepository
) : CreditLineContractGet() {

    /**
     * The Unit params carry nothing and are ignored, so a null argument is harmless.
     */
    override fun buildUseCaseObservable(params: Unit?): Single<CreditLineContract> = repository
        .getContract()
}
