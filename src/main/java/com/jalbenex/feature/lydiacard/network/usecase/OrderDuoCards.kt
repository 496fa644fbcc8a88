/*
 * Checks that an order holds exactly two physical card addresses, then sends both to the network
 * repository in one card order, using the emitter id of the first address.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderAddress
import com.jalbenex.feature.pendingtransfer.network.dto.PhysicalCardOrderRequest
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class OrderDuoCards @Inject constructor(
    @Named("network") private val repository: LydiaCardRepository
) : SingleUseCase<List<PhysicalCardOrderAddress>?, PhysicalCardOrderRequest>() {

    /**
     * The checks throw IllegalStateException from this method itself, before any Single is
     * returned, for a null list, a size other than two, or a null emitter id on the first address;
     * the second address's emitter id is not checked.
     */
    override fun buildUseCaseObservable(addresses: List<PhysicalCardOrderAddress>?): Single<PhysicalCardOrderRequest> {
        check(addresses != null) { "Address list should not be null" }
        check(addresses.size == 2) { "Address list size should be exactly 2" }

        val emitterId = addresses.first().emitterId
        checkNotNull(emitterId) { "Emitter id should not be null" }

        return repository.createPhysicalCardOrder(emitterId, addresses)
    }
}
