/*
 * Holds the state behind a screen that lists an account's members and edits their access. The
 * account comes from saved state and is observed through a use case into a Result flow. The
 * selected contributor id, the account result and a progress flag are combined into the settings
 * UI state for the selected contributor. Removing a member and editing a permission set the update
 * state to Loading, call a use case, and set it back to Idle when the call succeeds or fails.
 */
package com.jalbenex.feature.members

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.model.v2.account.hasManyContributors
import com.jalbenex.feature.account.usecase.CancelMemberPendingInvitation
import com.jalbenex.feature.account.usecase.EditContributorPermissions
import com.jalbenex.feature.account.usecase.ObserveAccount
import com.jalbenex.feature.account.usecase.RevokeContributorAccessToAccount
import com.jalbenex.feature.account.usecase.SyncAccount
import com.jalbenex.feature.members.AccountMemberSetting.AccountMemberSettingBalance
import com.jalbenex.feature.members.AccountMemberSetting.AccountMemberSettingDeposit
import com.jalbenex.feature.members.AccountMemberSetting.AccountMemberSettingTransaction
import com.jalbenex.feature.members.AccountMemberSetting.AccountMemberSettingsAdmin
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

@HiltViewModel
class AccountMembersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val observeAccount: ObserveAccount,
    private val editContributorPermissions: EditContributorPermissions,
    private val revokeContributorAccess: RevokeContributorAccessToAccount,
    private val cancelMemberInvitation: CancelMemberPendingInvitation,
    private val syncAccount: SyncAccount
) : BaseViewModel() {

    /**
     * This is null when the key is absent. In that case init starts no observation, refreshAccount
     * does nothing, and the removal calls send an account id of 0.
     */
    val account = savedStateHandle.get<LydiaAccount>("PARAM_ACCOUNT")

    /**
     * This stays Loading until the observation started in init emits. Each later emission or error
     * replaces it.
     */
    private val accountState = MutableStateFlow<Result<AccountV2>>(Result.Loading)
    val accountFlow = accountState.asStateFlow()
    /**
     * Null means no contributor is selected, and selectedContributorSettings then emits null.
     */
    private val selectedContributorId = MutableStateFlow<Long?>(null)

    private val contributorUpdateState =
        MutableStateFlow<ContributorSettingUpdateState>(ContributorSettingUpdateState.Idle)
    val contributorUpdateFlow = contributorUpdateState.asStateFlow()
    /**
     * This is Compose state rather than a flow, so a composition that reads isPopupVisible
     * recomposes when removeMember or setPopupVisible changes it.
     */
    private var popupVisible: MutableState<Boolean> = mutableStateOf(false)
    fun isPopupVisible() = popupVisible.value

    /**
     * This value reaches the UI state as showRevokeConfirmationPopup; inside the combine lambda it
     * is named canEdit.
     */
    private val progressVisible = MutableStateFlow(false)

    /**
     * The state is rebuilt whenever any of the three sources emits. It is null while the account
     * is not a loaded LydiaAccount or when no contributor matches the selected id. The settings
     * always come in the same order: balance, transaction, deposit, admin. The deposit setting
     * carries canSpend.
     */
    val selectedContributorSettings: Flow<SelectedContributorSettingsUiState?> =
        combine(
            selectedContributorId,
            accountState,
            progressVisible
        ) { contributorId, accountResult, canEdit ->
            val account = accountResult.getDataOrNull()
            (account as? LydiaAccount)
                ?.contributors
                ?.firstOrNull { contributor -> contributor.id == contributorId }
                ?.let { contributor ->
                    val settings = listOf(
                        AccountMemberSettingBalance(contributor.canSeeBalance),
                        AccountMemberSettingTransaction(contributor.canSeeHistory),
                        AccountMemberSettingDeposit(contributor.canSpend),
                        AccountMemberSettingsAdmin(contributor.canGrantAccess)
                    )
                    // The non-safe cast for owner only runs after the safe cast above has already
                    // matched the same value. The popup flag is true only for a SubAccount that
                    // isGroupOrShared and has exactly 2 contributors; with 3 contributors it is
                    // false.
                    SelectedContributorSettingsUiState(
                        selectedContributor = contributor,
                        currentContributor = (accountResult.getDataOrNull() as LydiaAccount).owner,
                        settings = settings,
                        canRemoveMember = (accountResult.getDataOrNull() as? LydiaAccount)?.hasManyContributors()
                            ?: false,
                        shouldDisplayPopupMessageWhenTryingToRemoveMember = (accountResult.getDataOrNull() as? SubAccount)?.run { isGroupOrShared() && contributors?.size == 2 }
                            ?: false,
                        showRevokeConfirmationPopup = canEdit
                    )
                }
        }

    init {
        // The callbacks only write accountState; errors are also passed to reportError.
        account?.apply {
            observeAccount.executeWithCallbacks(
                params = ObserveAccount.Params(id),
                onNext = {
                    accountState.value = Result.Success(it)
                },
                onError = {
                    reportError(it)
                    accountState.value = Result.Error(Exception(it))
                }
            )
        }
    }

    /**
     * When the flag is true, this only shows the popup and no use case runs. Otherwise both
     * branches set the state back to Idle on success and on error, so the UI never stays in
     * Loading after the call ends.
     */
    fun removeMember(shouldDisplayPopupMessageWhenTryingToRemoveMember: Boolean, contributor: Contributor) {
        if (shouldDisplayPopupMessageWhenTryingToRemoveMember) {
            setPopupVisible(true)
        } else {
            contributorUpdateState.value = ContributorSettingUpdateState.Loading
            // A pending contributor has an open invitation, so the invitation is cancelled instead
            // of access being revoked.
            if (contributor.isPending) {
                cancelMemberInvitation.launch(
                    CancelMemberPendingInvitation.Params(
                        contributor = contributor,
                        accountId = this@AccountMembersViewModel.account?.id ?: 0
                    ),
                    onSuccess = {
                        contributorUpdateState.value = ContributorSettingUpdateState.Idle
                    },
                    onError = { throwable ->
                        reportError(throwable)
                        contributorUpdateState.value = ContributorSettingUpdateState.Idle
                    }
                )
            } else {
                // This branch uses a different use case API, invokeWithCallbacks, which reports
                // completion through onComplete rather than onSuccess.
                revokeContributorAccess.invokeWithCallbacks(
                    RevokeContributorAccessToAccount.Params(
                        contributor = contributor,
                        accountId = this@AccountMembersViewModel.account?.id ?: 0
                    ),
                    onComplete = {
                        contributorUpdateState.value = ContributorSettingUpdateState.Idle
                    },
                    onError = { throwable ->
                        reportError(throwable)
                        contributorUpdateState.value = ContributorSettingUpdateState.Idle
                    }
                )
            }
        }
    }


    /**
     * updateContributorSetting looks up the contributor by this id, so a contributor must be
     * selected before a setting is edited.
     */
    fun selectContributor(id: Long?) {
        selectedContributorId.value = id
    }

    fun setPopupVisible(showPopup: Boolean) {
        popupVisible.value = showPopup
    }

    fun setProgressVisible(isVisible: Boolean) {
        // The update ignores the previous value, so it behaves the same as a plain assignment.
        progressVisible.update { isVisible }
    }

    fun refreshAccount() {
        // The whole account object is passed to the sync, not only its id.
        account?.apply {
            syncAccount.executeLive(SyncAccount.Params(this))
        }
    }

    /**
     * Nothing happens unless accountState holds Success; while it is Loading or Error the edit is
     * dropped and the update state stays unchanged.
     */
    fun updateContributorSetting(editedSetting: AccountMemberSetting) {
        (accountState.value as? Result.Success<AccountV2>)?.data?.let { account ->
            contributorUpdateState.value = ContributorSettingUpdateState.Loading
            // first throws if no contributor has the selected id, for example when the selection
            // is null. The casts to LydiaAccount here and to ActiveAccount below throw if the
            // account is of another type.
            val contributor = (account as LydiaAccount).contributors.first {
                it.id == selectedContributorId.value
            }

            // Each case copies the contributor with one flag changed. For example, Deposit with
            // isChecked false on a contributor whose canSpend is true gives canSpend false and
            // keeps the other flags.
            val editedContributor = when (editedSetting) {
                is AccountMemberSettingBalance -> contributor.copy(canSeeBalance = editedSetting.isChecked)
                is AccountMemberSettingDeposit -> contributor.copy(canSpend = editedSetting.isChecked)
                is AccountMemberSettingTransaction -> contributor.copy(canSeeHistory = editedSetting.isChecked)
                is AccountMemberSettingsAdmin -> contributor.copy(canGrantAccess = editedSetting.isChecked)
            }
            // This changes only the update state; accountState is not written here.
            editContributorPermissions.executeWithFunctions(
                EditContributorPermissions.Params(
                    contributor = editedContributor,
                    account = account as ActiveAccount
                ),
                onSuccess = {
                    contributorUpdateState.value = ContributorSettingUpdateState.Idle
                },
                onError = { throwable ->
                    reportError(throwable)
                    contributorUpdateState.value = ContributorSettingUpdateState.Idle
                }
            )
        }

    }

    companion object
}
