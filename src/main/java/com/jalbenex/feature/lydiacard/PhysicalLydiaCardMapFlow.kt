/*
 * Flow that collects the database flow through PhysicalLydiaCardMapCollector, so its collectors
 * get converted card lists; each collect re-collects the source.
 */
package com.jalbenex.feature.lydiacard

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.database.features.lydiacard.entity.LydiaCardFullDO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhysicalLydiaCardMapFlow(private val flow: Flow<List<LydiaCardFullDO>>) : Flow<List<LydiaCardV2>> {
    override suspend fun collect(collector: FlowCollector<List<LydiaCardV2>>) =
        flow.collect(PhysicalLydiaCardMapCollector(collector))
}
