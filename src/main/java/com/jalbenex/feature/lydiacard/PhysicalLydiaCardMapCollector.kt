/*
 * Wraps a downstream collector so that each emitted list of database card rows is converted
 * element by element with toLydiaCardV2, in the same order, before being passed on.
 */
package com.jalbenex.feature.lydiacard

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.database.features.lydiacard.entity.LydiaCardFullDO
import com.jalbenex.feature.lydiacard.domain.model.toLydiaCardV2
import kotlinx.coroutines.flow.FlowCollector

class PhysicalLydiaCardMapCollector(private val collector: FlowCollector<List<LydiaCardV2>>) : FlowCollector<List<LydiaCardFullDO>> {
    override suspend fun emit(value: List<LydiaCardFullDO>) {
        collector.emit(value.map { LydiaCardV2.toLydiaCardV2(it) })
    }
}
