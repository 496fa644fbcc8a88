/*
 * Bundles title and subtitle keys with the AML lines for one screen.
 */
package com.jalbenex.feature.savings.ui.model

import com.jalbenex.core.network.util.LocalisationKey

data class AmlScreenUiState(
    val title: LocalisationKey,
    val subtitle: LocalisationKey,
    val lines: List<AmlLine>
)
