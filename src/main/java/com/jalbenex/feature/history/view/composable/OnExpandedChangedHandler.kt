/*
 * Follows expansion changes in one direction only: a collapse clears the shared isExpanded flag,
 * while a request to expand is ignored here.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState

internal class OnExpandedChangedHandler(
    private val isExpanded: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(expanded: Boolean) {
        onExpandedChanged(expanded)
    }

    private fun onExpandedChanged(expanded: Boolean) {
        if (!expanded) {
            isExpanded.value = false
        }
    }
}
