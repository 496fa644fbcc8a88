/*
 * Composes the profile screen. It reads the current uiState and the view model, then builds the
 * item-click and member-profile callbacks as bound references on new handler objects that share
 * the same state. All four values go to the fragment's ProfileScreen.
 */
package com.jalbenex.feature.profile.ui.view

import androidx.compose.runtime.Composable
import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel

internal class ProfileContent(
    private val fragment: ProfileFragment,
    private val state: androidx.compose.runtime.State<ProfileFragmentViewModel.ProfileState>
) {
    @Composable
    fun renderProfileContent() {
        val profileUiState = unwrapProfileState(state).uiState
        val viewModel = viewModelOf(fragment)
        val onItemClick = OnProfileItemClick(fragment, state)::onProfileItemClick
        val openMemberProfile = OpenMemberProfile(state, fragment)::openMemberProfile
        
        fragment.ProfileScreen(
            profileUiState,
            viewModel,
            onItemClick,
            openMemberProfile
        )
    }
}
