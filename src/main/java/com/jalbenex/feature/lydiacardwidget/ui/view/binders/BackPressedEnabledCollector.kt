/*
 * Copies each emitted Boolean onto the back callback's enabled flag, so back presses are handled
 * only while true.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import kotlinx.coroutines.flow.FlowCollector

internal class BackPressedEnabledCollector(
    private val callback: BackPressedCallback
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        callback.isEnabled = value
    }
}
