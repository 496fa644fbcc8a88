/*
 * Holds one selectable AML line for the profile, unselected by default.
 */
package com.jalbenex.feature.savings.ui.model

import com.jalbenex.core.network.util.LocalisationKey

data class AmlLineForProfile(
    val id: LocalisationKey,
    val text: String,
    val value: String,
    val isSelected: Boolean = false
)
