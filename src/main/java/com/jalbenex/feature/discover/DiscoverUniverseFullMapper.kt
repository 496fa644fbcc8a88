/*
 * Converts stored universe rows into DiscoverUniverseItem values one by one through fromDO,
 * keeping input order, for use as the DAO stream's map function.
 */
package com.jalbenex.feature.discover

import com.jalbenex.database.features.discover.entity.DiscoverUniverseFullDO
import com.jalbenex.feature.discover.model.DiscoverItem

internal object DiscoverUniverseFullMapper : (List<DiscoverUniverseFullDO>) -> List<DiscoverItem.DiscoverUniverseItem> {

    override fun invoke(universes: List<DiscoverUniverseFullDO>) =
        universes.map(DiscoverItem.DiscoverUniverseItem.Companion::fromDO)
}
