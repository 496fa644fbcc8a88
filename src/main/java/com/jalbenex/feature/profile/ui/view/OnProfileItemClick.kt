/*
 * Sends a clicked profile item to the fragment's navigateItem, together with the uiState read from
 * the shared profile state at the moment of the click.
 */
package com.jalbenex.feature.profile.ui.view

import com.jalbenex.feature.profile.ui.values.ProfileFragmentItemValues
import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel

internal class OnProfileItemClick(
    private val fragment: ProfileFragment,
    private val state: androidx.compose.runtime.State<ProfileFragmentViewModel.ProfileState>
) {
    fun onProfileItemClick(values: ProfileFragmentItemValues) {
        fragment.navigateItem(values, unwrapProfileState(state).uiState)
    }
}
