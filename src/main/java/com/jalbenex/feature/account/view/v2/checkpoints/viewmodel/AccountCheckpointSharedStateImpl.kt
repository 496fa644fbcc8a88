/*
 * Keeps the onboarding checkpoints of one selected account in step with member, card, account and
 * balance data, and exposes the steps still to do. setAccount saves a fresh checkpoint list for
 * the account, then starts observing the stored checkpoints, the account itself and its card
 * history. Init starts observing cards, all accounts and member info. All these sources feed one
 * combined flow that recomputes the verification, card-link and top-up steps and saves the list
 * when a step disagrees with the data. The checkpoint and account sources get values only after
 * setAccount, and each new call replaces the previous checkpoint observer.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.extension.combineFlows
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.usecase.ObserveAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCardTransactionHistory
import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCheckpoint
import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCheckpointStep
import com.jalbenex.feature.account.view.v2.checkpoints.usecase.GetAccountCardTransactionHistory
import com.jalbenex.feature.account.view.v2.checkpoints.usecase.ObserveAccountCheckpoints
import com.jalbenex.feature.account.view.v2.checkpoints.usecase.SaveAccountCheckpoints
import com.jalbenex.feature.account.view.v2.checkpoints.usecase.UpdateAccountCheckpoint
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class AccountCheckpointSharedStateImpl @Inject constructor(
    private val insertDuoAccountCheckpoints: SaveAccountCheckpoints,
    private val observeAccountCheckpoints: ObserveAccountCheckpoints,
    private val updateDuoAccountCheckpoint: UpdateAccountCheckpoint,
    private val observeLydiaCards: ObserveLydiaCards,
    private val observeMemberInfo: ObserveMemberInfo,
    private val observeAccountsV2: ObserveAccountsV2,
    private val observeAccount: ObserveAccount,
    private val getAccountCardHistory: GetAccountCardTransactionHistory
) : BaseViewModel(), AccountCheckpointSharedState {

    /**
     * Holds the account last passed to setAccount; its id and balance drive the card-link and
     * top-up steps.
     */
    private val accountResult = MutableLiveData<Result<AccountV2>>()
    /**
     * Kept so setAccount can cancel the previous checkpoint observer before observing another
     * account.
     */
    private var loadJob: Job? = null
    /**
     * Starts as null so linkedCards has an account id to combine with before setAccount runs.
     */
    private val accountIdLiveData = MutableLiveData<Long?>(null)
    private val checkpointsLiveData = MutableLiveData<List<AccountCheckpoint>>()
    /**
     * Keeps only steps that are visible and not yet completed, ordered by their order field. The
     * !! expects a list once the source emits.
     */
    val checkpoints: LiveData<List<AccountCheckpoint>> = checkpointsLiveData.map { checkpoints ->
        checkpoints!!.filter { it.isVisible && !it.isCompleted }.sortedBy { it.order }
    }
    /**
     * Every account of the member, used to tell whether a card targets any of them at all.
     */
    private val accountsFlow = MutableStateFlow<List<AccountV2>>(emptyList())
    private val memberInfoLiveData = MutableLiveData<Optional<MemberInfo>>(Optional.absent())
    private val lydiaCardsResult = MutableLiveData<Result<List<LydiaCardV2>>>()
    /**
     * No result, or a result without data, becomes an empty list.
     */
    private val lydiaCards: LiveData<List<LydiaCardV2>> = lydiaCardsResult.map { it?.getDataOrNull().orEmpty() }
    private val cardTransactionHistoryFlow = MutableStateFlow<AccountCardTransactionHistory?>(null)
    /**
     * Keeps cards whose target id parses to the current account id: with current id 7, a card
     * targeting "7" is kept and one targeting "42" is dropped.
     */
    val linkedCards: LiveData<List<LydiaCardV2>> = combine(
        lydiaCardsResult.toSuccessValues().asFlow(),
        accountIdLiveData.asFlow()
    ) { cards, accountId -> cards.filter { it.targetAccountId.toLongOrNull() == accountId } }.asLiveData()

    // Recomputes the checkpoint states from the latest data and saves them when any of them changed.
    private val updateCheckpointsFlow: Flow<Unit> = combineFlows(
        checkpointsLiveData.asFlow(),
        lydiaCardsResult.toSuccessValues().asFlow(),
        cardTransactionHistoryFlow,
        accountsFlow,
        accountResult.asFlow(),
        memberInfoLiveData.asFlow(),
    ) { checkpoints, cards, transactionHistory, accounts, accountResult, memberInfo ->
        val memberVerified = memberInfo.orNull()?.verifiedState == MemberVerifiedState.VERIFIED
        // With cards targeting "42" and accounts 42 and 7, this is true even when account 7 is the
        // selected one.
        val cardLinked = cards.any { card -> accounts.any { it.id == card.targetAccountId.toLongOrNull() } }
        // True only when a card targets the selected account, so in the example above, with
        // account 7 selected, this is false and LINK_CARD shows but stays incomplete.
        val accountCardLinked = cards.any { card -> card.targetAccountId.toLongOrNull()?.let { it == accountResult!!.getDataOrNull()?.id } == true }

        // A step missing from the list gives null here and is ignored when deciding whether to
        // save.
        val member = checkpoints!!.find { it.stepLabel == AccountCheckpointStep.VERIFY_IDENTIFY.label }
        val linkCard = checkpoints.find { it.stepLabel == AccountCheckpointStep.LINK_CARD.label }
        val topUp = checkpoints.find { it.stepLabel == AccountCheckpointStep.TOP_UP.label }

        val accountDataV2 = accountResult?.getDataOrNull()
        val accountBalance = accountDataV2?.account?.balanceAsFloat
        // A missing balance counts as zero, so it gives false, while a balance of 12.5 gives true.
        val topUpMade = (accountBalance ?: 0F) > 0F
        val accountV2 = accountResult?.getDataOrNull()
        // Only a SubAccount can be a money pot; any other account type gives false here.
        val isMoneyPot = (accountV2 as? SubAccount)?.resolveAccountType()?.isMoneyPot() == true

        // Computed before the list is rewritten below, so it compares the stored flags with the
        // fresh data. For a money pot only a verification mismatch triggers a save.
        val needsUpdate = if (isMoneyPot) {
            (member != null && member.isCompleted != memberVerified)
        } else {
            (member != null && member.isCompleted != memberVerified) ||
                (linkCard != null && linkCard.isCompleted != accountCardLinked) ||
                (linkCard != null && linkCard.isVisible != cardLinked) ||
                (topUp != null && topUp.isCompleted != topUpMade)
        }

        // When the step is absent the check is true, but replacing null with null leaves the list
        // unchanged.
        if (member?.isCompleted != memberVerified) {
            Collections.replaceAll(checkpoints, member, member?.copy(isCompleted = memberVerified))
        }

        if (linkCard?.isCompleted != accountCardLinked) {
            Collections.replaceAll(checkpoints, linkCard, linkCard?.copy(isCompleted = accountCardLinked))
        }

        if (linkCard?.isVisible != cardLinked) {
            Collections.replaceAll(checkpoints, linkCard, linkCard?.copy(isVisible = cardLinked))
        }

        if (topUp?.isCompleted != topUpMade) {
            Collections.replaceAll(checkpoints, topUp, topUp?.copy(isCompleted = topUpMade))
        }

        // For a SubAccount the list is filtered by its account type before saving; any other
        // account saves the whole list.
        val filteredCheckpoints = (accountV2 as? SubAccount)
            ?.let { filterCheckpointsByAccountType(it.resolveAccountType(), checkpoints) }
            ?: checkpoints

        // Saving happens only on a mismatch found above, so unchanged data causes no write.
        if (needsUpdate) insertDuoAccountCheckpoints(SaveAccountCheckpoints.Params(filteredCheckpoints))
    }

    init {
        // Cards, accounts and member info are observed for the ViewModel's whole life, whichever
        // account is set.
        observeLydiaCards.runUseCase(Unit, lydiaCardsResult)
        observeAccountsV2.executeWithCallbacks(onNext = {
            accountsFlow.value = it
        }, onError = this::reportError)

        // Keeps the combined flow active until viewModelScope is cancelled. Its work is the save
        // it triggers, so the collected values are discarded.
        viewModelScope.launch {
            updateCheckpointsFlow.stateIn(viewModelScope).collect()
        }

        observeMemberInfo.executeWithCallbacks(onNext = {
            memberInfoLiveData.value = it
        })
    }

    /**
     * Builds one incomplete checkpoint per step, in declaration order, with order set to the
     * step's index. LINK_CARD starts hidden until a linked card makes it visible.
     */
    fun createCheckpoints(accountId: Long) = AccountCheckpointStep.values().mapIndexed { index, step ->
        AccountCheckpoint(
            stepLabel = step.label,
            isVisible = step != AccountCheckpointStep.LINK_CARD,
            isCompleted = false,
            accountId = accountId,
            order = index,
        )
    }

    /**
     * Gives false until member info arrives, since the source starts with an absent value.
     */
    fun isMemberVerified(): Boolean {
        return memberInfoLiveData.value?.orNull()?.verifiedState == MemberVerifiedState.VERIFIED
    }

    fun setAccount(account: ActiveAccount) {
        // Sub-accounts without checkpoint steps, or not owned by the member, are left untouched,
        // and no observer is started for them.
        if (account is SubAccount && (!account.hasCheckpointSteps || !account.owner.isOwner)) {
            return
        }

        // Each call saves a freshly built list with every step incomplete before the stored list
        // is observed.
        insertDuoAccountCheckpoints(
            SaveAccountCheckpoints.Params(
                when (account) {
                    is SubAccount -> {
                        account
                            .let { filterCheckpointsByAccountType(it.resolveAccountType(), createCheckpoints(it.id)) }
                    }

                    else -> createCheckpoints(account.id)
                }
            )
        )

        // Cancelling the old job stops the previous account's checkpoints from overwriting
        // checkpointsLiveData.
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }

        loadJob = viewModelScope.launch {
            observeAccountCheckpoints(
                ObserveAccountCheckpoints.Params(account.id),
                {
                    checkpointsLiveData.value = it
                },
                onError = this@AccountCheckpointSharedStateImpl::reportError
            )
        }

        // Setting the id after starting the account observer also refilters linkedCards to the new
        // account.
        observeAccount.runUseCase(ObserveAccount.Params(account.id), accountResult)
        accountIdLiveData.value = account.id

        // Each result replaces the stored history, which re-runs the combined checkpoint
        // computation.
        getAccountCardHistory(GetAccountCardTransactionHistory.Params(account), {
            cardTransactionHistoryFlow.value = it
        }, onError = this::reportError)
    }

    /**
     * onCheckpointUpdated runs from the use case's second argument, after the update has been
     * handed to it.
     */
    fun updateCheckpoint(checkpoint: AccountCheckpoint, onCheckpointUpdated: () -> Unit) {
        updateDuoAccountCheckpoint(
            checkpoint,
            { onCheckpointUpdated() }
        )
    }
}
