/*
 * Fetches universes from the network and keeps only the bricks whose flag is enabled. It then
 * drops any universe left with no bricks, saves the result through the local repository and emits
 * that same filtered list. Because saving happens after filtering, disabled bricks never reach the
 * local store. If the save fails, the returned Single fails as well.
 */
package com.jalbenex.feature.discover.usecase

import android.content.Context
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.discover.DiscoverRepository
import com.jalbenex.feature.discover.model.DiscoverItem
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class SyncDiscoverUniverseUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    @Named("network") private val networkDiscoverRepository: DiscoverRepository,
    @Named("local") private val localDiscoverRepository: DiscoverRepository,
    private val flippingState: FlippingState,
) : SingleUseCase<Unit, List<DiscoverItem.DiscoverUniverseItem>>() {

    override fun buildUseCaseObservable(params: Unit?): Single<List<DiscoverItem.DiscoverUniverseItem>> {
        return networkDiscoverRepository.getDiscoverUniverses()
            .map { discoverUniverseItems ->
                discoverUniverseItems
                    .map { it.copy(universeItems = it.universeItems.filter { isBrickFlipped(it) }) }
                    .filter { it.universeItems.isNotEmpty() }
            }
            .flatMap { localDiscoverRepository.saveUniverses(it).toSingleDefault(it) }
    }

    // A brick is kept when its slug, plain or prefixed with "discover_", is enabled.
    private fun isBrickFlipped(item: DiscoverItem.DiscoverBrickItem): Boolean {
        // Both lookups default to false, so a slug with no flag under either key is filtered out.
        return flippingState.isKeyEnabled(item.slug, false) ||
            flippingState.isKeyEnabled("discover_" + item.slug, false)
    }
}
