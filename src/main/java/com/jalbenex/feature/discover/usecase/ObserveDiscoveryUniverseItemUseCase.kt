/*
 * Exposes the local repository's universe stream unchanged and ignores params. Subscribers get
 * every list the stream emits, unlike the one-shot snapshot in GetDiscoverUniverseItemUseCase.
 */
package com.jalbenex.feature.discover.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.discover.DiscoverRepository
import com.jalbenex.feature.discover.model.DiscoverItem
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObserveDiscoveryUniverseItemUseCase @Inject constructor(
    @Named("local") private val localDiscoveryRepository: DiscoverRepository,
) : FlowableUseCase<List<DiscoverItem.DiscoverUniverseItem>, Unit>() {

    override fun buildFlowable(params: Unit?): Flowable<List<DiscoverItem.DiscoverUniverseItem>> {
        return localDiscoveryRepository.observeDiscoverUniverses()
    }
}
