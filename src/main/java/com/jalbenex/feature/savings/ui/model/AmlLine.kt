/*
 * Holds one AML line for display, with optional description, amount and enabled state, error and
 * input-field flags, and follow-up flags for business sector or profession.
 */
package com.jalbenex.feature.savings.ui.model

import com.jalbenex.core.network.util.LocalisationKey

data class AmlLine(
    val id: LocalisationKey,
    val text: String,
    val description: String? = null,
    val amount: String? = null,
    val isEnabled: Boolean? = null,
    val isError: Boolean = false,
    val needInputField: Boolean = false,
    val value: String,
    val needsBusinessSector: Boolean?,
    val needsProfession: Boolean?,
    val keyValues: List<String>? = null
)
