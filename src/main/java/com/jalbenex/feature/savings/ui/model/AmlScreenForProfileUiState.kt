/*
 * Bundles title and subtitle keys with the selectable AML lines for the profile screen.
 */
package com.jalbenex.feature.savings.ui.model

import com.jalbenex.core.network.util.LocalisationKey

data class AmlScreenForProfileUiState(
    val title: LocalisationKey,
    val subtitle: LocalisationKey,
    val lines: List<AmlLineForProfile>
)
