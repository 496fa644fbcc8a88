/*
 * Sends analytics events for account screens and actions through one injected singleton that holds
 * the application Context. Each public method turns its arguments into a specific event object,
 * often mapping a SubAccount's resolved type to a tracking AccountType, and then calls
 * track(context) on that event. Most events are sent at once. Two methods first ask
 * GetOwnedAccountsCount for the owned-accounts count and build the event only inside that call's
 * onSuccess callback, so those events go out later or not at all. The class keeps no state between
 * calls, so methods can be called in any order.
 */
package com.jalbenex.feature.account.view.tracking

import android.content.Context
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.usecase.GetOwnedAccountsCount
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.AccountFlow
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.AccountType
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.CloseAccountClicked
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.CreateSubAccountClicked
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.LeaveAccountClicked
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.LydiaIbanActivatedV2
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.ObjectiveReason
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.OnCashInClicked
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.OnContributorsClicked
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.OnlinePageIsActivated
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.PendingAccountAnswered
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.Reason
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.SharedAccParticipantInvited
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.SubAccountBudgetAmountSet
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.SubAccountBudgetDateSet
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.SubAccountBudgetDeleted
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.SubAccountCategoryItem
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.SubAccountCreated
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.SubAccountEventTrackerParams
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.SubAccountObjectiveDeleted
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.SubAccountObjectiveReached
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.SubAccountObjectiveSet
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.SubAccountObjectiveUpdated
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.SubAndBankAccountClicked
import com.jalbenex.feature.account.view.tracking.event.AccountTransferTrackingEvent.KeepCashOutFundsSocialWallet
import com.jalbenex.feature.account.view.tracking.event.AccountTransferTrackingEvent.TransferCashOutFundsSocialWallet
import com.jalbenex.feature.account.view.tracking.event.AuthorizePushNotificationTrackingEvent.PushNotificationActivationAnswered
import com.jalbenex.feature.account.view.tracking.event.AuthorizePushNotificationTrackingEvent.PushNotificationActivationAnswered.PushNotificationAnswer
import com.jalbenex.feature.account.view.tracking.event.PictureTrackingEvent.AccountPictureAdded
import com.jalbenex.feature.account.view.tracking.event.PictureTrackingEvent.CoverType
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import com.jalbenex.feature.iban.tracking.IbanTracker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance is shared app-wide; it keeps the application Context from Hilt, not an
 * Activity Context, so it is not tied to any one screen's lifetime.
 */
@Singleton
class AccountTracker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getOwnedAccountsCount: GetOwnedAccountsCount
) {

    fun trackCreateSubAccountClicked(
        reason: String,
        isLocked: Boolean
    ) {
        // The reason is passed through as a raw String, unlike most other methods here, which take
        // typed reason values.
        CreateSubAccountClicked(CreateSubAccountClicked.Properties(reason, isLocked)).track(context)
    }

    fun trackLydiaIbanActivated(
        accountType: AccountType,
        accountName: String,
        accountId: String,
        accountFlow: AccountFlow,
        reason: IbanTracker.Reason,
    ) {
        // The reason type comes from IbanTracker rather than from AccountTrackingEvent, so callers
        // must use the IBAN feature's enum here.
        LydiaIbanActivatedV2(LydiaIbanActivatedV2.Properties(accountType, accountName, accountId, accountFlow, reason)).track(
            context
        )
    }

    fun trackAccountPictureAdded(account: ActiveAccount, coverType: CoverType) {
        // This event takes coverType and the account directly, with no Properties wrapper, and
        // coverType comes first.
        AccountPictureAdded(coverType, account).track(context)
    }

    fun trackKeepCashOutFundsSocialWallet() {
        // Both social-wallet cash-out events carry no properties; track is called on the event
        // itself and no instance is built.
        KeepCashOutFundsSocialWallet.track(context)
    }

    fun trackTransferCashOutFundsSocialWallet() {
        TransferCashOutFundsSocialWallet.track(context)
    }

    fun trackSharedAccParticipantInvited(
        type: AccountType,
        subAccountCategoryItem: SubAccountCategoryItem?
    ) {
        // The category item may be null and is passed on unchanged.
        SharedAccParticipantInvited(SharedAccParticipantInvited.Properties(type, subAccountCategoryItem)).track(context)
    }

    // The event is sent once the number of owned accounts has been fetched
    fun trackSubAndBankAccountClicked(params: SubAccountEventTrackerParams) {
        // Only onSuccess is passed, so the event is built inside the callback. The count arrives
        // as a nullable value and is forced with !!, which throws there if it is null.
        getOwnedAccountsCount.executeWithCallbacks(onSuccess = {
            SubAndBankAccountClicked(SubAndBankAccountClicked.Properties(params.type, params.reason, it!!, params.category, params.subAccountCategoryItem)).track(context)
        })
    }

    fun trackSubAccountCreated(
        subAccount: SubAccount,
        trackingParams: AccountCreationTrackingParams,
        budgetSet: Int? = null,
        dateSet: Int? = null
    ) {
        // The owned-accounts count is fetched first, but this callback does not read its result;
        // the callback only delays the event until the fetch succeeds. resolveAccountType() is
        // called twice. The money pot web URL is sent only when the resolved type is a money pot;
        // every other type sends null. budgetSet and dateSet stay null unless the caller supplies
        // them.
        getOwnedAccountsCount.executeWithCallbacks(onSuccess = {
            SubAccountCreated(
                SubAccountCreated.Properties(
                    subAccount.resolveAccountType().toTrackingAccountType(),
                    trackingParams.subAccountCategoryItem,
                    subAccount.name,
                    subAccount.id,
                    budgetSet,
                    dateSet,
                    if (subAccount.resolveAccountType().isMoneyPot()) subAccount.moneyPotWebInfo.url else null,
                )
            ).track(context)
        })
    }

    fun trackSubAccountBudgetAmountSet(
        accountType: SubAccount.AccountType,
        accountName: String,
        envelopeAmount: Float,
        trackingParams: AccountCreationTrackingParams
    ) {
        // The SubAccount.AccountType is mapped with toTrackingAccountType(). Category and reason
        // come from the creation params, so the event matches the creation flow that led to it.
        SubAccountBudgetAmountSet(
            SubAccountBudgetAmountSet.Properties(
                accountType.toTrackingAccountType(),
                trackingParams.subAccountCategoryItem,
                trackingParams.reason,
                envelopeAmount,
                accountName
            )
        ).track(context)
    }

    fun trackSubAccountBudgetDateSet(
        accountType: SubAccount.AccountType,
        accountName: String,
        envelopeDayDate: Int,
        trackingParams: AccountCreationTrackingParams
    ) {
        // Same shape as the budget amount event, but it carries the envelope day as an Int in
        // place of the Float amount.
        SubAccountBudgetDateSet(
            SubAccountBudgetDateSet.Properties(
                accountType.toTrackingAccountType(),
                trackingParams.subAccountCategoryItem,
                trackingParams.reason,
                envelopeDayDate,
                accountName
            )
        ).track(context)
    }

    fun trackSubAccountObjectiveSet(
        account: SubAccount,
        reason: ObjectiveReason,
        forceAccountType: AccountType? = null
    ) {
        // A non-null forceAccountType overrides the resolved type. For example, passing a type
        // makes the event use it even when the account would resolve to a different one; passing
        // null falls back to account.resolveAccountType().
        SubAccountObjectiveSet(
            SubAccountObjectiveSet.Properties(
                forceAccountType ?: account.resolveAccountType().toTrackingAccountType(),
                account.balance,
                account.name,
                account.id,
                account.objectiveAmount,
                reason
            )
        ).track(context)
    }

    fun trackCloseAccountClicked(membersCount: Int, accountType: AccountType?) {
        // The member count is sent as a String, so 3 becomes "3". The account type may be null.
        CloseAccountClicked(CloseAccountClicked.Properties(membersCount.toString(), accountType)).track(context)
    }

    fun trackLeaveAccountClicked(membersCount: Int, accountType: AccountType?) {
        // Mirrors the close-account event: same String member count and nullable type.
        LeaveAccountClicked(LeaveAccountClicked.Properties(membersCount.toString(), accountType)).track(context)
    }

    fun trackSubAccountObjectiveReached(account: SubAccount) {
        // The reached and updated events below send the same five fields, with no reason, read
        // from the account's current balance and objectiveAmount.
        SubAccountObjectiveReached(
            SubAccountObjectiveReached.Properties(
                account.resolveAccountType().toTrackingAccountType(),
                account.balance,
                account.name,
                account.id,
                account.objectiveAmount,
            )
        ).track(context)
    }

    fun trackSubAccountObjectiveUpdated(account: SubAccount) {
        SubAccountObjectiveUpdated(
            SubAccountObjectiveUpdated.Properties(
                account.resolveAccountType().toTrackingAccountType(),
                account.balance,
                account.name,
                account.id,
                account.objectiveAmount,
            )
        ).track(context)
    }

    fun trackSubAccountObjectiveDeleted(account: SubAccount, lastObjective: Int?) {
        // The objective value comes from the lastObjective argument, not from
        // account.objectiveAmount, and it may be null.
        SubAccountObjectiveDeleted(
            SubAccountObjectiveDeleted.Properties(
                account.resolveAccountType().toTrackingAccountType(),
                account.balance,
                account.name,
                account.id,
                lastObjective
            )
        ).track(context)
    }

    fun trackSubAccountBudgetDeleted(subAccount: SubAccount) {
        // Only the type, name and id are sent; balance and amounts are left out.
        SubAccountBudgetDeleted(
            SubAccountBudgetDeleted.Properties(
                subAccount.resolveAccountType().toTrackingAccountType(),
                subAccount.name,
                subAccount.id
            )
        ).track(context)
    }

    fun trackPendingAccountAnswered(
        accepted: Boolean,
        accountType: AccountType? = null,
    ) {
        // The Boolean becomes an answer status: true gives ACCEPTED and false gives REFUSED. The
        // account type defaults to null.
        PendingAccountAnswered(
            PendingAccountAnswered.Properties(
                accountType,
                if (accepted) {
                    PendingAccountAnswered.AnswerStatus.ACCEPTED
                } else {
                    PendingAccountAnswered.AnswerStatus.REFUSED
                }
            )
        ).track(context)
    }

    fun trackOnlinePageActivated(
        accountType: AccountType,
        reason: Reason,
    ) {
        // The reason is passed by name after the positional account type.
        OnlinePageIsActivated(
            OnlinePageIsActivated.Properties(
                accountType,
                reason = reason
            )
        ).track(context)
    }

    fun trackOnCashInClicked(
        accountType: AccountType,
    ) {
        // The single property is passed as the named argument type.
        OnCashInClicked(
            OnCashInClicked.Properties(
                type = accountType,
            )
        ).track(context)
    }

    fun trackOnContributorsClicked(
        accountType: AccountType,
        nbMember: Int
    ) {
        // Named arguments keep the type and member count from being swapped.
        OnContributorsClicked(
            OnContributorsClicked.Properties(accountType = accountType, nbMember = nbMember)
        ).track(context)
    }

    fun trackPushNotificationActivationAnswered(
        answer: PushNotificationAnswer
    ) {
        // The answer enum is handed to the event constructor as is, with no Properties wrapper.
        PushNotificationActivationAnswered(answer).track(context)
    }
}
