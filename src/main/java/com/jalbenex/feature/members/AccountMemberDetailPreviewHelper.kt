/*
 * Builds fixed sample data for previews: one contributor, and a settings UI state whose permission
 * toggles are read from that contributor's flags.
 */
package com.jalbenex.feature.members

import com.jalbenex.feature.account.model.Contributor
import app.strings.NativeHelper

/**
 * Arguments are positional, so their order must match the Contributor constructor; one string
 * comes from NativeHelper.getString instead of a literal.
 */
private val previewContributor = Contributor(
    true,
    true,
    true,
    true,
    NativeHelper.getString(13773),
    4220L,
    false,
    false,
    false,
    "Jane Doe",
    "https://search.yahoo.com/search?p=urna",
    "aliquet",
    null,
    null,
)

/**
 * The same contributor serves as both selected and initial value, with loading shown and saving
 * enabled.
 */
val previewUiState =
    SelectedContributorSettingsUiState(
        selectedContributor = previewContributor,
        initialContributor = previewContributor,
        accountMemberSettings = listOf(
            AccountMemberSetting.AccountMemberSettingBalance(previewContributor.canSeeBalance),
            AccountMemberSetting.AccountMemberSettingTransaction(previewContributor.canSeeHistory),
            AccountMemberSetting.AccountMemberSettingDeposit(previewContributor.canSpend),
            AccountMemberSetting.AccountMemberSettingsAdmin(previewContributor.canGrantAccess),
        ),
        isSaveEnabled = true,
        isLoading = true,
        isExitDialogVisible = false,
    )
