/*
 * Starts set-password navigation from the fragment's activity for the member in the current
 * profile UI state.
 */
package com.jalbenex.feature.profile.ui.view

import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel

internal class OpenMemberProfile(
    private val state: androidx.compose.runtime.State<ProfileFragmentViewModel.ProfileState>,
    private val fragment: ProfileFragment
) {
    fun openMemberProfile() {
        val member = unwrapProfileState(state).uiState.member
        // With no member loaded, nothing happens; otherwise isForChangePassword is the negation of
        // isMemberHasSetPassword, so true becomes false.
        if (member != null) {
            fragment.profileNavigator.navigateToSetPassword(
                activity = fragment.requireActivity(),
                isForChangePassword = !member.isMemberHasSetPassword()
            )
        }
    }
}
