/*
 * Wraps a spec flow and re-emits each element cast to TypedDestination, so collectors receive
 * typed destinations.
 */
package com.jalbenex.feature.savings.ui.composable.screen

import com.jalbenex.feature.savings.ui.composable.screen.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.DestinationSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DestinationMapFlow: Flow<TypedDestination<*>> {

    /**
     * Must be assigned before collecting; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var source: Flow<DestinationSpec<*>>

    override suspend fun collect(collector: FlowCollector<TypedDestination<*>>) {
        source.collect {
            collector.emit(it as TypedDestination<*>)
        }
    }
}
