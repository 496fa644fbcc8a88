/*
 * Decides whether to show money pot fees information for the account stored in saved state under
 * PARAM_ACCOUNT, and records that the user accepted the fees. At construction it starts observing
 * the stored fees record and the current account, and each observation feeds its own
 * MutableLiveData. showFeesInformation combines those two values with a requested flag.
 * requestFeesCollection sets the flag, and updateShowFeesCollection stores feesAccepted = true,
 * publishing Loading and then Success. When no account was saved, nothing is observed and updates
 * do nothing.
 */
package com.jalbenex.feature.account.view.v2.moneypot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.result.Result
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.ObserveAccount
import com.jalbenex.feature.account.view.v2.moneypot.model.AccountMoneyPotFees
import com.jalbenex.feature.account.view.v2.moneypot.usecase.ObserveAccountMoneyPotFees
import com.jalbenex.feature.account.view.v2.moneypot.usecase.UpsertAccountMoneyPotFees
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

@Suppress("KotlinConstantConditions")
class AccountMoneyPotSharedStateImpl @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val observeAccountMoneyPotFees: ObserveAccountMoneyPotFees,
    private val upsertAccountMoneyPotFees: UpsertAccountMoneyPotFees,
    private val observeAccount: ObserveAccount,
) : AccountMoneyPotSharedState {

    /**
     * Starts false, so showFeesInformation stays false until requestFeesCollection is called.
     */
    private val feesRequested: MutableLiveData<Boolean> = MutableLiveData(false)

    private val accountLiveData: MutableLiveData<AccountV2> = MutableLiveData()

    /**
     * Read once at construction; if it is null, observation and updates are all skipped.
     */
    private val activeAccount: ActiveAccount? = savedStateHandle.get("PARAM_ACCOUNT")

    private val moneyPotFeesLiveData: MutableLiveData<AccountMoneyPotFees?> = MutableLiveData()
    /**
     * combine waits until each of the three flows has emitted once. The fees and account LiveData
     * start with no value, so nothing is emitted until both observations deliver.
     * distinctUntilChanged then drops repeated results.
     */
    override val showFeesInformation: LiveData<Boolean> =
        combine(moneyPotFeesLiveData.asFlow(), accountLiveData.asFlow(), feesRequested.asFlow()) { moneyPotFees, account, isFeesRequired ->
                val webInformation = account?.moneyPotWebInfo
                // Example: with no fees record, an owned LydiaAccount, web info enabled and a
                // prior request, the result is true. Once the record has feesAccepted true, the
                // result becomes false. The web info checked here comes from the latest observed
                // account, not from the saved one.
                return@combine (moneyPotFees?.feesAccepted != true)
                        && (account as? LydiaAccount)?.isOwnedByUser() == true
                        && webInformation?.enabled == true
                        && isFeesRequired
            }
            .distinctUntilChanged()
            .asLiveData()

    private val updateResultData: MutableLiveData<Result<Unit>> = MutableLiveData()
    override val updateResult: LiveData<Result<Unit>> = updateResultData.asLiveData()

    /**
     * Both observations start as soon as the object is built, before any caller can request fees.
     */
    init {
        observeMoneyPotInformation()
        observeCurrentAccount()
    }

    private fun observeCurrentAccount() {
        if (activeAccount == null) return
        observeAccount.executeWithCallbacks(params = ObserveAccount.Params(activeAccount.id), onNext = { result: AccountV2 ->
            accountLiveData.value = result
        })
    }

    private fun observeMoneyPotInformation() {
        if (activeAccount == null) return
        // Without money pot web info the fees are never observed, so combine never emits and
        // showFeesInformation keeps no value.
        val moneyPotWebInfo = activeAccount.moneyPotWebInfo ?: return

        observeAccountMoneyPotFees(
            params = ObserveAccountMoneyPotFees.Params(
                accountId = activeAccount.id,
                moneyPotId = moneyPotWebInfo.id,
            ),
            onNext = { moneyPotFeesLiveData.value = it }
        )
    }

    override fun requestFeesCollection() {
        feesRequested.value = true
    }

    override fun updateShowFeesCollection() {
        if (activeAccount == null) return
        val moneyPotWebInfo = activeAccount.moneyPotWebInfo ?: return

        // Loading is published before the upsert starts; onSuccess replaces it with Success.
        updateResultData.value = Result.Loading
        upsertAccountMoneyPotFees(
            params = UpsertAccountMoneyPotFees.Params(
                accountId = activeAccount.id,
                moneyPotId = moneyPotWebInfo.id,
                feesAccepted = true,
            ),
            onSuccess = {
                updateResultData.value = Result.Success(Unit)
            }
        )
    }

}
