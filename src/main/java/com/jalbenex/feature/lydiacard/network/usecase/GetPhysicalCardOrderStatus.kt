/*
 * Fetches the order status of a physical card from the network repository as an RxJava Single.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderStatus
import javax.inject.Inject
import javax.inject.Named

class GetPhysicalCardOrderStatus @Inject constructor(
    @Named("network") private val repository: LydiaCardRepository
) : SingleUseCase<String, PhysicalCardOrderStatus>() {

    /**
     * params must not be null. A null value throws while the Single is being built, before
     * anything subscribes.
     */
    override fun buildUseCaseObservable(params: String?) = repository.getPhysicalCardOrderStatus(params!!)
}
