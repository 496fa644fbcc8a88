/*
 * Writes each search text edit into the shared searchText state, and an empty query is stored as
 * an empty string, not null.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.MutableState

internal class UpdateSearchTextHandler(
    private val searchText: MutableState<String?>,
) : (String) -> Unit {

    override fun invoke(value: String) {
        updateSearchText(value)
    }

    private fun updateSearchText(value: String) {
        searchText.value = value
    }
}
