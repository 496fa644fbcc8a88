/*
 * Screen state for a selected contributor's settings: the selected and current contributors, the
 * settings list, and flags for member removal and its popups.
 */
package com.jalbenex.feature.members

import com.jalbenex.feature.account.model.Contributor

data class SelectedContributorSettingsUiState(
    val selectedContributor: Contributor,
    val currentContributor: Contributor,
    val settings: List<AccountMemberSetting>,
    val canRemoveMember: Boolean,
    val shouldDisplayPopupMessageWhenTryingToRemoveMember: Boolean,
    val showRevokeConfirmationPopup: Boolean,
)
