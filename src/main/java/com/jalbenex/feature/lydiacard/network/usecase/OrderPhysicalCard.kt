/*
 * Sends a physical card order through the card network service and resets the Lydia cards sync
 * feature in the mapping step before passing the response on.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.feature.lydiacard.network.dto.PhysicalCardOrderAddressDto
import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService
import com.jalbenex.feature.pendingtransfer.network.dto.PhysicalCardOrderRequest
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import io.reactivex.Single
import javax.inject.Inject

class OrderPhysicalCard @Inject constructor(
    private val service: LCoreCardNetworkService,
    private val synchronizer: FeatureSynchronizer
) : SingleUseCase<PhysicalCardOrderAddressDto, PhysicalCardOrderRequest>() {

    /**
     * A null parameter throws NullPointerException while the Single is being built. The reset runs
     * inside the lambda given to executeAndMapRx, so it happens only when that mapping is invoked,
     * and the lambda returns its input unchanged.
     */
    override fun buildUseCaseObservable(physicalCardOrderAddressDto: PhysicalCardOrderAddressDto?): Single<PhysicalCardOrderRequest> {
        return service.orderPhysicalCard(physicalCardOrderAddressDto!!)
            .executeAndMapRx {
                synchronizer.resetFeature(SyncFeature.LYDIA_CARDS)
                it
            }
    }
}
