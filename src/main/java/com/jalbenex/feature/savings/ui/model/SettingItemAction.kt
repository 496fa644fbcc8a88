/*
 * One toggleable setting row: string-resource labels, current state, and switch callback.
 */
package com.jalbenex.feature.savings.ui.model

import androidx.annotation.StringRes

data class SettingItemAction(
    @StringRes val name: Int,
    @StringRes val description: Int,
    val isOn: Boolean,
    val onSettingSwitch: (Boolean) -> Unit
)
