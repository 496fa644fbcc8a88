/*
 * Stores the chosen quick-range index in shared integer state, written exactly as given with no
 * range check.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableIntState

internal class SetSelectedIndexHandler(
    private val selectedQuickRangeIndex: MutableIntState,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        setSelectedIndex(index)
    }

    private fun setSelectedIndex(index: Int) {
        selectedQuickRangeIndex.intValue = index
    }
}
