/*
 * Reads the stored universe list once by taking the first emission of the local repository's
 * stream and then completing. If that stream ends without emitting anything, the use case yields
 * an empty list instead of an error.
 */
package com.jalbenex.feature.discover.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.discover.DiscoverRepository
import com.jalbenex.feature.discover.model.DiscoverItem
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetDiscoverUniverseItemUseCase @Inject constructor(
    @Named("local") private val localDiscoveryRepository: DiscoverRepository,
) : SingleUseCase<Unit, List<DiscoverItem.DiscoverUniverseItem>>() {

    override fun buildUseCaseObservable(params: Unit?): Single<List<DiscoverItem.DiscoverUniverseItem>> {
        return localDiscoveryRepository.observeDiscoverUniverses()
            .take(1).single(emptyList())
    }
}
