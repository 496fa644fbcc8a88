/*
 * Routes a tap on an account section row to the matching screen, dialog or callback.
 * navigateFromSettingItem switches on the row's subtype and calls either an injected navigator or
 * the activity's own navigator. Results go back through lambdas carried on the row or passed in by
 * the caller. Several branches first check the row's state, such as whether it is initialized, KYC
 * status, IBAN, an existing envelope or the provider type, to choose between opening an existing
 * setting and starting a creation flow. Two private helpers handle the card list and the case of a
 * sub-account without a dedicated IBAN.
 */
package com.jalbenex.feature.account.view.v2.common.sections

import android.app.Activity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.R
import com.jalbenex.core.extension.showToastResIdDefaults
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.account.AccountSettingsNavigator
import com.jalbenex.feature.account.ContributorNavigator
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.BankAccountBIProviderInfo
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankstatement.navigation.BankStatementNavigator
import com.jalbenex.feature.bonustab.BonusTabTracker
import com.jalbenex.feature.card.CardNavigator
import com.jalbenex.feature.card.domain.model.CardsActivityOrigin
import com.jalbenex.feature.card.domain.model.CardsActivityParams
import com.jalbenex.feature.card.domain.model.CardsTypeFilters
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import app.strings.O
import javax.inject.Inject
import org.jetbrains.anko.intentFor

/**
 * Built by injection; holds no state of its own beyond the navigators and trackers, so one
 * instance can serve repeated taps.
 */
class AccountSectionsNavigator @Inject constructor(
    private val accountNavigator: AccountNavigator,
    private val cardNavigator: CardNavigator,
    private val contributorNavigator: ContributorNavigator,
    private val accountSettingsNavigator: AccountSettingsNavigator,
    private val bankStatementsNavigator: BankStatementNavigator,
    private val kycNavigator: KycNavigator,
    private val ibanTracker: IbanTracker,
    private val bankConnectNavigator: BankConnectNavigator,
    private val bonusTabTracker: BonusTabTracker,
) {
    /**
     * account is the screen's active account, while most rows also carry their own account;
     * branches use one or the other. onAccountChanged only fires from the display-settings result,
     * and onSectionAction only for an IBAN tap on a BankAccount, so leaving it null silently
     * ignores that tap.
     */
    fun navigateFromSettingItem(
        settingItem: AccountSectionItem,
        account: ActiveAccount,
        activity: BaseActivity,
        onAccountChanged: (Boolean) -> Unit,
        onSectionAction: ((action: SectionAction) -> Unit)? = null
    ) {
        // Divider rows, statement rows whose account has no createdAt, and credential rows whose
        // account is not a BankAccount do nothing.
        when (settingItem) {
            is AccountSectionItem.Divider -> Unit
            is AccountSectionItem.AccountSettingsMoneyAlert ->
                accountSettingsNavigator.openActiveAccountSettings(activity, account)
            is AccountSectionItem.AccountSettingsCards ->
                navigateToCards(activity, settingItem.account) { card ->
                    if (card != null) settingItem.onLydiaCardSelected(card)
                }
            is AccountSectionItem.AccountSettingsDisplay -> {
                // The display screen is started for a result with the active account under
                // "PARAM_ACCOUNT", and the answer arrives asynchronously in the listener below.
                InlineActivityResult.startForResult(
                    activity,
                    RequestFabric.create(
                        activity.intentFor<AccountDisplaySettingsActivity>("PARAM_ACCOUNT" to account),
                        null
                    ),
                    object : ActivityResultListener {
                        override fun onSuccess(result: Result?) {
                            // Only a non-null RESULT_OK result is forwarded. For example,
                            // RESULT_OK with the O.a(11488) extra set to true calls
                            // onAccountChanged(true), while a missing intent or extra calls it
                            // with false and a cancel calls nothing.
                            if (result != null && result.resultCode == Activity.RESULT_OK) {
                                val intent = result.data
                                onAccountChanged.invoke(intent?.getBooleanExtra(O.a(11488), false) ?: false)
                            } else {
                                result?.data
                            }
                        }

                        override fun onFailed(result: Result?) {
                            result?.data
                        }
                    }
                )
            }
            is AccountSectionItem.AccountSettingsIban -> {
                // Tracking runs before the branch below, so every IBAN tap is recorded whichever
                // destination is picked.
                ibanTracker.trackIbanClicked(
                    reason = IbanTracker.IbanClickedReason.ACCOUNT,
                    accountType = AccountTrackingEvent.AccountType.fromAccount(account)
                )
                // Order matters: a BankAccount is handed to the caller even when isKyc is true,
                // and the no-IBAN case must be tested before the plain isKyc case, or a KYC user
                // without an IBAN would be sent to the IBAN screen.
                when {
                    (settingItem.account is BankAccount) ->
                        onSectionAction?.invoke(SectionAction.IBAN_CLICKED)
                    settingItem.isKyc && !settingItem.account.hasIban() ->
                        onSubWithoutDedicatedIban(settingItem.account, activity) { settingItem.onCreateDedicatedIban() }
                    settingItem.isKyc ->
                        activity.navigator.accountNavigator.navigateToIban(activity = activity, account = settingItem.account)
                    else ->
                        kycNavigator.navigateToKyc(
                            activity,
                            KycInitTrackingParams("account_rib_block_click", "app")
                        )
                }
            }
            is AccountSectionItem.AccountSettingsMoneyPot ->
                if (settingItem.isInitialized)
                    // An initialized money pot opens the settings for the wrapped account;
                    // otherwise only the owner of a SubAccount may create one, and anyone else
                    // gets no reaction.
                    accountSettingsNavigator.openAccountCreated(activity, account = account.account)
                else if ((settingItem.account as? SubAccount)?.owner?.isOwner == true)
                    settingItem.onCreateMoneyPot()
            is AccountSectionItem.AccountBonusPrime ->
                activity.navigator.historyNavigator.navigateToHistory(
                    activity,
                    settingItem.historyParams
                )
            is AccountSectionItem.AccountSettingsContributors ->
                contributorNavigator.openContributors(activity, account as SubAccount)
            is AccountSectionItem.AccountSettingsMembers -> {
                // An initialized row opens the account settings, while an uninitialized one opens
                // member selection and reports each addition through onMemberAdded.
                if (settingItem.isInitialized)
                    accountSettingsNavigator.openLydiaAccountSettings(activity, settingItem.account)
                else activity.navigator.accountNavigator.navigateToMembers(activity, account) {
                    settingItem.onMemberAdded()
                }
            }
            is AccountSectionItem.AccountSettingsObjective ->
                accountNavigator.navigateToSubAccountSettings(activity, settingItem.account as SubAccount)
            is AccountSectionItem.AccountSettingsBudget -> {
                // Requires the row's account to be a SubAccount. An existing envelope opens the
                // manage screen, otherwise the amount picker creates a budget and then shows the
                // success toast.
                if ((settingItem.account as SubAccount).accountEnvelope != null)
                    accountNavigator.navigateToManageEnvelope(activity, settingItem.account as SubAccount, isTransparent = true) {
                        settingItem.onAccountBudgetUpdated()
                    }
                else accountNavigator.navigateToChooseAccountEnvelopeAmount(
                    activity = activity,
                    inModal = true,
                    accountName = account.name,
                    colorId = null,
                    sectionReason = AccountTrackingEvent.Reason.ACCOUNT,
                    onAccountEnvelopeChosen = { amount, category ->
                        settingItem.onCreateAccountBudget(amount, category)
                        activity.showToastResIdDefaults(R.string.account_envelope_toast_success)
                    },
                )
            }
            is AccountSectionItem.AccountSettingsStatements ->
                settingItem.account.createdAt?.let { createdAt ->
                    bankStatementsNavigator.openAccountStatements(
                        activity,
                        settingItem.account,
                        createdAt
                    )
                }
            is AccountSectionItem.AccountSettingsBankCredentials ->
                when (val credentialsAccount = settingItem.account) {
                    is BankAccount -> {
                        // Accounts with BankAccountBIProviderInfo are opened by their wrapped
                        // account object, and any other provider by the account id.
                        if (credentialsAccount.providerInfo is BankAccountBIProviderInfo) {
                            bankConnectNavigator.navigateToBankAccountCredentials(
                                activity,
                                account = credentialsAccount.account,
                            )
                        } else {
                            bankConnectNavigator.navigateToBankAccountCredentialsById(
                                activity,
                                id = credentialsAccount.id,
                            )
                        }
                    }
                    else -> {}
                }
        }
    }

    /**
     * Opens the card list restricted to linked cards for this account, without asking for a card
     * back and without closing on link. The callback receives null when no card comes back, which
     * the caller ignores.
     */
    private fun navigateToCards(
        activity: BaseActivity,
        account: LydiaAccount,
        onLydiaCardSelected: (LydiaCardV2?) -> Unit,
    ) = cardNavigator.navigateToAllCards(
        activity,
        CardsActivityParams(
            origin = CardsActivityOrigin.ACCOUNT_SECTIONS,
            account = account,
            cardTypeFilter = CardsTypeFilters.LINKED_L_CARDS,
            askForCardInResult = false,
            finishOnCardLinked = false
        ),
        onResult = onLydiaCardSelected
    )

    /**
     * Owners get a confirmation pop-up that is only shown for a SubAccount, so an owned account of
     * another type gets no reaction; non-owners get the cannot-create error instead.
     */
    private fun onSubWithoutDedicatedIban(
        account: LydiaAccount,
        activity: BaseActivity,
        onCreateDedicatedIban: () -> Unit,
    ) {
        when {
            account.isOwnedByUser() -> {
                (account as? SubAccount)?.let {
                    activity.navigator.accountNavigator.showCreateIbanPopUp(activity, it) {
                        // The progress dialog is shown before creation is requested so the user
                        // sees a pending state while the creation request runs.
                        activity.showProgressDialog()
                        onCreateDedicatedIban()
                    }
                }
            }
            else -> activity.navigator.accountNavigator.showAccountError(
                activity,
                account = account,
                descriptionStringId = R.string.account_dedicated_iban_cannot_create,
            )
        }
    }
}
