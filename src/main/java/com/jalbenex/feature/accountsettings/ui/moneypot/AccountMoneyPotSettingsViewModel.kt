/*
 * Holds the money pot settings screen's state for one account, whose id is read from the saved
 * state under PARAM_ACCOUNT. On creation it observes that account and fetches its contribution
 * IBAN. It also loads the member. Fetching, creating and updating the IBAN, and setIbanState, all
 * write one shared ibanState, so whichever result arrives last is what the screen sees. The
 * disable result is not set here; DisableMoneyPotHandler posts it from outside.
 */
package com.jalbenex.feature.accountsettings.ui.moneypot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.Member
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.MoneyPotWebInfo
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.usecase.ObserveAccount
import com.jalbenex.feature.account.usecase.SetAccountMoneyPotPageEnabled
import com.jalbenex.feature.account.usecase.SyncAccount
import com.jalbenex.feature.accountsettings.impl.R
import com.jalbenex.feature.iban.domain.usecase.CreateMoneyPotContributionIban
import com.jalbenex.feature.iban.domain.usecase.GetMoneyPotContributionIban
import com.jalbenex.feature.iban.domain.usecase.UpdateMoneyPotContributionIban
import com.jalbenex.feature.iban.model.IbanMoneyPotContributionState
import com.jalbenex.feature.member.usecase.GetMember
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class AccountMoneyPotSettingsViewModel @Inject constructor(
    private val observeAccount: ObserveAccount,
    savedStateHandle: SavedStateHandle,
    private val syncAccount: SyncAccount,
    private val setAccountMoneyPotPageEnabled: SetAccountMoneyPotPageEnabled,
    getMember: GetMember,
    private val getMoneyPotContributionIban: GetMoneyPotContributionIban,
    private val createMoneyPotContributionIban: CreateMoneyPotContributionIban,
    private val updateMoneyPotContributionIban: UpdateMoneyPotContributionIban
) : BaseViewModel() {

    /**
     * Filled in asynchronously by getMember in init. It stays null until that call succeeds, and
     * stays null if it fails.
     */
    var member: Member? = null

    private val account: Account? = savedStateHandle.get("PARAM_ACCOUNT")

    private val accountResult = MutableLiveData<Result<AccountV2>>()
    /**
     * Built from accountResult. sync and moneyPotWebInfo read its current value, so both see
     * nothing until the observed account has emitted.
     */
    val accountV2Data: LiveData<AccountV2> = accountResult.toSuccessValues()

    /**
     * Internal rather than private so that DisableMoneyPotHandler can post a success into it.
     */
    internal val disableResultState = MutableLiveData<Result<Unit>>()
    val disableResult: LiveData<Result<Unit>> = disableResultState.asLiveData()

    private val ibanStateMutable = MutableLiveData<IbanMoneyPotContributionState>()
    val ibanState: LiveData<IbanMoneyPotContributionState> = ibanStateMutable.asLiveData()

    /**
     * Recomputed on each read. It is null unless the latest account value is an ActiveAccount.
     */
    val moneyPotWebInfo: MoneyPotWebInfo?
        get() = (accountV2Data.value as? ActiveAccount)?.findMoneyPotWebInfo()

    init {
        // If the saved account is missing or its id does not parse as a Long (for example "abc"),
        // neither the observation nor the IBAN fetch starts. The member is still loaded below.
        account?.accountId?.toLongOrNull()?.let { accountId ->
            observeAccount.runUseCase(ObserveAccount.Params(accountId), accountResult)
            getMoneyPotContributionIban(
                params = GetMoneyPotContributionIban.Params(lydiaAccountId = accountId),
                onValue = { iban ->
                    ibanStateMutable.value = when {
                        // Both active and inactive IBANs keep their id, so updateContributionIban
                        // can be called later with it.
                        iban.isActive -> IbanMoneyPotContributionState.Created(iban.id)
                        else -> IbanMoneyPotContributionState.Inactive(iban.id)
                    }
                },
                onError = { e ->
                    when (e) {
                        is NetworkException.HttpException.NotFound -> {
                            // Only a NotFound answer means no IBAN exists yet. Any other error
                            // leaves ibanState unchanged.
                            ibanStateMutable.value = IbanMoneyPotContributionState.NotCreated
                        }
                        else -> Unit
                    }
                },
                coroutineScope = viewModelScope
            )
        }
        getMember(
            onSuccess = { member = it },
            onError = ::reportError
        )
    }

    fun sync() {
        // Does nothing until accountV2Data has a value.
        accountV2Data.value?.let {
            syncAccount(SyncAccount.Params(it))
        }
    }

    fun createMoneyPotContributionIban() {
        // Here the id is converted with toLong, not toLongOrNull as in init.
        account?.accountId?.let {
            createMoneyPotContributionIban.invoke(
                params = CreateMoneyPotContributionIban.Params(
                    lydiaAccountId = it.toLong()
                ),
                onValue = { iban ->
                    ibanStateMutable.value = IbanMoneyPotContributionState.Created(iban.id, isToastDisplayed = true)
                },
                onError = { e ->
                    when (e) {
                        is NetworkException.HttpException.Forbidden -> {
                            // Forbidden maps to RemediationNeeded. Any other failure leaves the
                            // state as it was.
                            ibanStateMutable.value = IbanMoneyPotContributionState.RemediationNeeded
                        }
                        else -> Unit
                    }
                },
                coroutineScope = viewModelScope
            )
        }
    }

    /**
     * Overwrites whatever the fetch, create or update calls last wrote, and a later result from
     * those calls can overwrite it again.
     */
    fun setIbanState(state: IbanMoneyPotContributionState) {
        ibanStateMutable.value = state
    }

    fun updateContributionIban(ibanId: String, active: Boolean) {
        // No error handler is passed, so a failed update leaves ibanState unchanged.
        updateMoneyPotContributionIban(
            params = UpdateMoneyPotContributionIban.Params(
                ibanId = ibanId,
                isActive = active
            ),
            onSuccess = {
                ibanStateMutable.value = IbanMoneyPotContributionState.ConfirmationMessageNeeded(
                    when {
                        // Picks the message from the requested value: active = true yields the
                        // activated string, false yields the deactivated one.
                        active -> R.string.money_pot_contribution_iban_activated
                        else -> R.string.money_pot_contribution_iban_deactivated
                    }
                )
            },
            scope = viewModelScope
        )
    }
}
