/*
 * Settings screen state: Loading, or Success carrying the setting rows to show.
 */
package com.jalbenex.feature.savings.ui.model

sealed interface SettingsScreenUIState {
    data object Loading : SettingsScreenUIState
    data class Success(
        val settings: List<SettingItemAction>
    ) : SettingsScreenUIState
}
