/*
 * Creates a sub-account on the network and then records that result in several places before any
 * follow-up step runs. The new account is added to the legacy in-memory list, a sticky creation
 * event is posted, and the account is saved locally. Money pot types also get their pot page
 * enabled. The optional extra params then choose the ending: an objective marks the web info
 * enabled and saves again, an envelope delegates to CreateAccountEnvelope to get a recurring
 * transaction, and no extras returns the account alone.
 */
package com.jalbenex.feature.account.usecase

import android.content.Context

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.home.account.event.AccountCreatedEvent
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Named

import org.greenrobot.eventbus.EventBus

class CreateSubAccount @Inject constructor(
    @Named("network") private val networkAccountRepository: AccountRepository,
    @Named("local") private val localAccountRepository: AccountRepository,
    @ApplicationContext private val context: Context,
    private val createAccountEnvelope: CreateAccountEnvelope,
    private val setAccountMoneyPotPageEnabled: SetAccountMoneyPotPageEnabled,
) : SingleUseCase<CreateSubAccount.Params, CreateSubAccount.Result>() {

    override suspend fun execute(params: Params): Result {
        val createSubParams = params.createSubParams
        val createSubExtraParams = params.createSubExtraParams
        // Only ObjectiveParams sends an objective amount. An envelope's amount is not sent here
        // and is used later by CreateAccountEnvelope.
        val networkSubAccount = networkAccountRepository.createSubAccount(
            name = createSubParams.name,
            accountType = createSubParams.accountType,
            accountObjective = (createSubExtraParams as? CreateSubExtraParams.ObjectiveParams)?.amount,
            emoji = createSubParams.emoji,
        )
        DataManager.getInstance(context).accounts.add(networkSubAccount.account)
        // The event is sticky, so subscribers that register after this post still receive it.
        EventBus.getDefault().postSticky(AccountCreatedEvent(networkSubAccount.id))
        // blockingAwait blocks the current thread until the local write finishes. A failure is
        // thrown out of execute, and by then the account already exists remotely and in
        // DataManager.
        localAccountRepository.saveAccount(
            account = networkSubAccount
        ).blockingAwait()
        // A null accountType counts as not a money pot and skips this step.
        if (networkSubAccount.accountType?.isMoneyPot() == true) {
            setAccountMoneyPotPageEnabled.buildCompletable(
                SetAccountMoneyPotPageEnabled.Params(
                    accountId = networkSubAccount.id,
                    enabled = true,
                )
            ).blockingAwait()
        }
        // The when covers each subclass and null without an else branch, so adding a new
        // CreateSubExtraParams subclass breaks compilation until it is handled here.
        return when (val extraParams = params.createSubExtraParams) {
            is CreateSubExtraParams.ObjectiveParams -> {
                // This changes the same object that was saved above, so it is saved a second time
                // to keep the local copy in step.
                networkSubAccount.moneyPotWebInfo.enabled = true
                localAccountRepository.saveAccount(networkSubAccount).blockingAwait()
                Result(subAccount = networkSubAccount)
            }
            is CreateSubExtraParams.EnvelopeParams -> {
                val envelopeParams = CreateAccountEnvelope.EnvelopeParams(
                    amount = extraParams.amount,
                    selectedDayOfMonth = extraParams.selectedDayOfMonth,
                    recurringTransactionDescription = extraParams.recurringTransactionDescription,
                    emitterId = extraParams.emitterId,
                    emitterType = extraParams.emitterType,
                )
                // This runs inside this coroutine. If it throws, the sub-account has already been
                // created remotely and saved locally.
                val createAccountEnvelopeResult = createAccountEnvelope.execute(
                    params = CreateAccountEnvelope.Params(
                        subAccount = networkSubAccount,
                        envelopeParams = envelopeParams,
                    )
                )
                Result(
                    subAccount = networkSubAccount,
                    recurringTransaction = createAccountEnvelopeResult.recurringTransaction
                )
            }
            null -> {
                Result(subAccount = networkSubAccount)
            }
        }
    }

    /**
     * createSubExtraParams defaults to null, which takes the plain-account branch.
     */
    class Params(
        val createSubParams: CreateSubParams,
        val createSubExtraParams: CreateSubExtraParams? = null,
    )

    data class CreateSubParams(
        val name: String,
        val accountType: SubAccount.AccountType,
        val emoji: String?,
    )

    sealed class CreateSubExtraParams {

        data class ObjectiveParams(
            val amount: Int,
        ) : CreateSubExtraParams()

        data class EnvelopeParams(
            val amount: Float,
            val selectedDayOfMonth: Int,
            val recurringTransactionDescription: String,
            val emitterId: String,
            val emitterType: String,
        ) : CreateSubExtraParams()
    }

    /**
     * recurringTransaction is set only on the envelope path.
     */
    class Result(
        val subAccount: SubAccount,
        val recurringTransaction: RecurringTransaction? = null,
    )
}
