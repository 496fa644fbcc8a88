/*
 * Declares the navigation contract for the account screens. It covers opening and listing
 * accounts, creating sub-accounts, objectives and envelopes, members, IBAN screens and popups,
 * cash in and out, cover pictures, and account selection. Every member is abstract except the
 * companion's recipient-picker launcher and the deep-link type lookup. Many methods come as
 * overloads that differ by argument type or by an Activity versus a Context parameter. Results
 * come back through plain function parameters, most of them defaulting to an empty lambda.
 */
package com.jalbenex.feature.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.AccountEmptyStateType
import com.jalbenex.feature.account.model.CoverPicture
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.model.SubAccountCategoryAd
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import com.jalbenex.feature.account.viewmodel.AccountSelectorViewModel
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.iban.navigator.IbanNavigator
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.instantloan.api.domain.model.LoanOffer
import com.jalbenex.feature.lydiacard.navigator.LydiaCardOrderNavigator
import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator
import com.jalbenex.feature.mandate.MandateNavigator
import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator
import com.jalbenex.feature.payment.paymentsource.model.PaymentSourceOpenMode
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.splitaccount.SplitAccountNavigator
import com.jalbenex.feature.splitaccount.tracking.SplitAccountTracker
import java.io.File
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Navigation into and inside the account feature. The navigators and helpers below are exposed
 * because the small click and result handlers of this package reach them through this interface.
 */
interface AccountNavigator {

    /**
     * These properties are abstract and have no backing field here, so every implementation must
     * supply each collaborator and decides whether it returns one cached instance or a new one per
     * read.
     */
    val bankConnectNavigator: BankConnectNavigator
    val mandateNavigator: MandateNavigator
    val ibanNavigator: IbanNavigator
    val splitAccountNavigator: SplitAccountNavigator
    val splitAccountTracker: SplitAccountTracker
    val sharedPreferencesManager: SharedPreferencesManager
    val onboardingSumeriaPlusNavigator: OnboardingSumeriaPlusNavigator
    val coverGalleryNavigator: CoverGalleryNavigator
    val lydiaCardV2Navigator: LydiaCardV2Navigator
    val lydiaCardOrderNavigator: LydiaCardOrderNavigator

    // Opening accounts

    fun navigateToAccount(context: Context, account: AccountV2, fromAccountTab: Boolean = false)

    /**
     * Without an account the main account is loaded and opened.
     */
    fun navigateToAccount(context: Context)

    /**
     * The overload is picked by argument type: an AccountV2 binds here and a Long id binds to the
     * next overload. moneyPotId is nullable and defaults to null, so the third argument is needed
     * only to pass one.
     */
    fun openAccount(context: Context, account: AccountV2, moneyPotId: String? = null)

    fun openAccount(context: Context, accountId: Long)

    fun openSubAccount(activity: Activity, account: AccountV2)

    fun openAccountDetails(context: Context, account: AccountV2)

    fun openAccountAfterPayment(context: Context, account: AccountV2)

    fun showLydiaAccount(activity: Activity, account: AccountV2)

    fun navigateToMainAccount(context: Context, account: MainAccount)

    fun navigateToMainAccount(context: Context)

    fun openLydiaAccount(context: Context)

    /**
     * Kotlin keeps the defaults declared in this interface for every implementation, since an
     * override may not declare its own. Here isMoneyPot is false whenever a caller omits it.
     */
    fun navigateToAccountById(context: Context, accountId: Long, isMoneyPot: Boolean = false)

    fun navigateToAccountByIdDefault(context: Context, accountId: Long)

    /**
     * Takes a nullable id so callers can pass an optional value straight through; this signature
     * does not say what a null id leads to.
     */
    fun navigateToAccountByNullableId(context: Context, accountId: Long?)

    fun navigateToAccountFromEmitter(context: Context)

    /**
     * The emitter overloads differ by argument types. One takes a Context alone; one takes a
     * nullable Activity with a string emitter type and id plus an optional history id; one takes a
     * nullable Activity with a Long account id and a name. A null Activity still compiles for the
     * last two.
     */
    fun navigateToAccountFromEmitter(activity: Activity?, emitterType: String, emitterId: String, historyId: String? = null)

    fun navigateToAccountFromEmitter(activity: Activity?, accountId: Long, accountName: String)

    fun navigateToSubAccountDetails(activity: Activity, account: SubAccount, onClosed: () -> Unit = {})

    fun navigateToBankAccountDetail(activity: Activity, accountId: Long, origin: BankConnectNavigator.BankConnectOrigin? = null)

    fun navigateToUpdateBIBankAccountCredentials(activity: Activity, account: Account, onSuccess: () -> Unit = {})

    fun openMoneyPotPage(activity: Activity, account: SubAccount)

    fun showOnlinePagePreview(activity: Activity, account: SubAccount)

    /**
     * openMode is required while onDone defaults to an empty lambda, so a caller that does not
     * wait for completion passes only the id and the mode.
     */
    fun openPaymentSource(context: Context, paymentSourceId: Long, openMode: PaymentSourceOpenMode, onDone: () -> Unit = {})

    // Account lists and homes

    fun openAccounts(context: Context)

    fun navigateToAccountsActivity(context: Context)

    fun navigateToAccountHome(context: Context)

    fun navigateToAccountsHome(context: Context)

    fun navigateToAccountScreen(context: Context)

    fun navigateToArchivedAccounts(context: Context)

    fun openAccountSettings(context: Context)

    fun navigateToSubAccountSettings(activity: Activity, account: SubAccount)

    fun openInvestOnboarding(context: Context)

    fun openAccountSelector(activity: Activity, reason: AccountTrackingEvent.Reason)

    // Creation

    fun openAccountCreation(activity: Activity)

    /**
     * This form adds tracking parameters and a nullable chosen category to the one-argument
     * openAccountCreation. The category has no default, so a caller without one passes null
     * explicitly.
     */
    fun openAccountCreation(activity: Activity, trackingParams: AccountCreationTrackingParams, chosenItem: SubAccountCategoryItem?)

    fun navigateToAccountCreationHome(context: Context)

    fun navigateToAddAccount(activity: Activity, reason: AccountTrackingEvent.Reason)

    fun navigateToAccountCreation(
        activity: Activity,
        type: SubAccount.AccountType,
        trackingParams: AccountCreationTrackingParams,
        fromChosenItem: SubAccountCategoryItem? = null,
    )

    fun startAccountCreation(
        activity: Activity,
        category: SubAccountCategoryItem,
        trackingParams: AccountCreationTrackingParams,
        isUserOnboarded: Boolean = false,
        isFromSumeriaPlusOnboarding: Boolean = false,
    )

    /**
     * Requires BaseActivity rather than Activity, so a plain Activity or a Context cannot call it.
     * Both booleans default to false and the category defaults to null.
     */
    fun navigateToCreateSubAccount(
        activity: BaseActivity,
        canMultipleCreation: Boolean = false,
        trackOnCreate: Boolean = false,
        trackingParams: AccountCreationTrackingParams,
        categorySelected: SubAccountCategoryItem? = null,
    )

    fun navigateToSubAccountCreation(
        activity: Activity,
        accountCreationTrackingParams: AccountCreationTrackingParams,
        category: SubAccountCategoryItem,
    )

    fun navigateToSharedSubAccount(
        activity: Activity,
        type: SubAccount.AccountType,
        accountCreationTrackingParams: AccountCreationTrackingParams,
        category: SubAccountCategoryItem,
    )

    fun navigateToInitGroupAccount(
        activity: Activity,
        trackingParams: AccountCreationTrackingParams,
        category: SubAccountCategoryItem,
    )

    fun navigateFromEmptyStateType(activity: Activity, type: AccountEmptyStateType, reason: AccountTrackingEvent.Reason)

    fun navigateFromSubAccountCategoryItem(
        activity: Activity,
        subAccountCategoryItem: SubAccountCategoryItem,
        trackingParams: AccountCreationTrackingParams,
        isUserOnboarded: Boolean = false,
        finishOnCreation: Boolean = false,
        onPaywallValidated: () -> Unit = {},
    )

    fun navigateFromSubAccountCategoryAd(activity: Activity, ad: SubAccountCategoryAd, offers: List<LoanOffer>?)

    fun navigateToCreateSubAccountFromItem(
        activity: Activity,
        accountName: String,
        item: SubAccountCategoryItem?,
        trackingParams: AccountCreationTrackingParams,
        onAccountCreated: (SubAccount) -> Unit = {},
    )

    /**
     * subAccount may be null while subAccountName is required. isRedirectToAccountCreated defaults
     * to true, so a caller that must stay on the current screen has to pass false.
     */
    fun navigateToCreateSubAccountFromSubAccount(
        activity: Activity,
        subAccount: SubAccount?,
        subAccountName: String,
        isFromSumeriaOnboarding: Boolean = false,
        isRedirectToAccountCreated: Boolean = true,
        onSubAccountObjectiveCreated: () -> Unit = {},
    )

    fun openCreateSubAccount(
        activity: Activity,
        accountName: String,
        accountType: SubAccount.AccountType,
        projectId: String? = null,
        onCreated: () -> Unit = {},
    )

    fun navigateToCreateAccount(
        context: Context,
        accountName: String,
        accountType: SubAccount.AccountType,
        existingPhysicalCardList: List<LydiaCardV2>? = null,
        onError: () -> Unit = {},
        onSuccess: (SubAccount) -> Unit = {},
    )

    fun navigateToCreateSharedAccount(context: Context, mainAccountName: String, onSuccess: () -> Unit = {})

    fun navigateToCreateProject(
        activity: Activity,
        accountName: String,
        accountType: SubAccount.AccountType,
        objectiveAmount: Int,
        cancelCallback: () -> Unit = {},
    )

    fun navigateToAccountCreated(
        context: Context,
        accountModel: SubAccount,
        isAnonymous: Boolean = false,
        accountCategoryItem: SubAccountCategoryItem? = null,
    )

    /**
     * Example of overload resolution: navigateToSubAccountJustCreated(activity, subAccount) binds
     * here, because the next overload needs isTied, which has no default. Passing isTied = true
     * selects the Context overload even when the first argument is an Activity.
     */
    fun navigateToSubAccountJustCreated(
        activity: Activity,
        subAccountContainer: SubAccount,
        openMoneyPotTab: Boolean = false,
        shouldSuggestInviteAdmin: Float? = null,
        selectedItem: SubAccountCategoryItem? = null,
        isMoneyPot: Boolean = false,
    )

    fun navigateToSubAccountJustCreated(
        context: Context,
        subAccount: SubAccount,
        isTied: Boolean,
        envelopeAmount: Float? = null,
        category: SubAccountCategoryItem? = null,
        mainAccountAsPaymentSource: Boolean = false,
    )

    fun navigateToSubAccountDone(
        context: Context,
        subAccount: SubAccount,
        category: SubAccountCategoryItem?,
        onDone: () -> Unit = {},
    )

    // Objectives and envelopes

    fun navigateToChooseAccountObjectiveAmount(
        context: Context,
        model: SubAccount,
        categoryItem: SubAccountCategoryItem? = null,
        isRedirectUserToAccountCreated: Boolean = true,
        onClosed: () -> Unit = {},
    )

    /**
     * The first envelope-amount overload takes the account type, a nullable category and a
     * nullable sub-account, and reports deletion through onEnvelopeDeleted, whose default ignores
     * both values. The second takes an inModal flag and a nullable colorId, and requires
     * onAccountEnvelopeChosen. Both callbacks receive a Float and an Int.
     */
    fun navigateToChooseAccountEnvelopeAmount(
        activity: Activity,
        accountName: String,
        accountType: SubAccount.AccountType,
        accountChosenItem: SubAccountCategoryItem?,
        newSubAccount: SubAccount?,
        showInfoIcon: AccountTrackingEvent.Reason,
        onEnvelopeDeleted: (Float, Int) -> Unit = { _, _ -> },
    )

    fun navigateToChooseAccountEnvelopeAmount(
        activity: Activity,
        inModal: Boolean,
        accountName: String,
        colorId: Int?,
        sectionReason: AccountTrackingEvent.Reason,
        onAccountEnvelopeChosen: (Float, Int) -> Unit,
    )

    /**
     * addCallBack is required and receives an Int, while monthCallBack defaults to an empty
     * lambda. The amount is a Float here, as in the envelope callbacks above.
     */
    fun navigateToAccountEnvelopeAmount(
        context: Context,
        name: String,
        accountType: SubAccount.AccountType,
        amount: Float,
        category: SubAccountCategoryItem?,
        subAccount: SubAccount?,
        addCallBack: (Int) -> Unit,
        monthCallBack: () -> Unit = {},
    )

    fun navigateToManageEnvelope(activity: Activity, account: SubAccount, isTransparent: Boolean = false, onUpdated: () -> Unit = {})

    fun displayObjectiveReachedPopup(context: Context, account: SubAccount)

    // Members

    fun navigateToAddContributorToAccount(context: Context, account: AccountV2, callback: (Intent?) -> Unit = {})

    fun openAddContributor(activity: Activity, account: AccountV2, onSuccessAction: () -> Unit = {})

    fun navigateToMembers(activity: Activity, account: AccountV2, onMemberAdded: () -> Unit = {})

    fun navigateToAccountInvite(context: Context, accountId: Long, openMembers: Boolean = true)

    /**
     * Both pending-account methods require the accept and decline callbacks with no defaults, so
     * each caller must handle both outcomes.
     */
    fun openPendingAccountPopup(activity: Activity, pendingAccount: PendingAccount, onAccepted: () -> Unit, onDeclined: () -> Unit)

    fun openPendingAccountInvitation(activity: Activity, pendingAccount: PendingAccount, onAccepted: () -> Unit, onDeclined: () -> Unit)

    fun showSpendRightsPopup(activity: Activity, onFirstAction: () -> Unit, onSecondAction: () -> Unit)

    // Iban

    fun navigateToIban(activity: Activity, account: AccountV2)

    fun showIban(activity: Activity, account: AccountV2)

    fun openIbanDetails(context: Context, accountId: Long)

    /**
     * These IBAN methods require BaseActivity. navigateToSubAccountIban reports back through an
     * ActivityResultListener instead of a lambda and takes the balance as a Float.
     */
    fun navigateToLydiaIbanActivity(activity: BaseActivity, account: LydiaAccount, reason: IbanTracker.Reason)

    fun navigateToSubAccountIban(activity: BaseActivity, account: SubAccount, balance: Float, listener: ActivityResultListener)

    fun createSubIbanAndNavigateToIt(activity: BaseActivity, account: LydiaAccount)

    fun showCreateIbanPopUp(activity: BaseActivity, account: SubAccount, onCreate: () -> Unit)

    fun showActivateAccountPopup(activity: Activity, account: SubAccount, onConfirm: () -> Unit)

    fun showIbanErrorPopUp(activity: Activity, account: AccountV2, @StringRes descriptionStringId: Int)

    fun showAccountDedicatedIbanError(activity: Activity, account: AccountV2?, @StringRes descriptionStringId: Int)

    fun showAccountError(activity: Activity, account: AccountV2?, @StringRes descriptionStringId: Int)

    fun showAccountNotFound(activity: Activity)

    fun showRestoreUnavailable(activity: Activity)

    // Money in and out

    fun navigateToTopUp(context: Context, onDone: (() -> Unit)? = null)

    fun navigateToCashInAccountById(context: Context, accountId: Long)

    fun navigateToCashInDefault(context: Context)

    fun navigateToMainAccountCashout(context: Context)

    /**
     * The cash-out callbacks deliver different things: openCashOut passes an Intent that may be
     * null, and openCashOutMoneyPot passes a Float amount. Only openCashOut's callback has a
     * default.
     */
    fun openCashOut(context: Context, account: AccountV2, onSuccessAction: (Intent?) -> Unit = {})

    fun openCashOutMoneyPot(activity: Activity, account: LydiaAccount, onSuccessAction: (Float) -> Unit)

    fun postCashOutMoneyPot(activity: Activity, amount: Float, accountName: String, onSuccess: () -> Unit)

    fun showPendingFirstTransfer(activity: Activity)

    fun showMoneyPotFeesInformation(activity: Activity, onDismiss: () -> Unit = {})

    // Cards, covers and selection

    fun showLinkCardConfirmation(activity: Activity, account: AccountV2, card: LydiaCardV2, onConfirm: () -> Unit)

    /**
     * Requires FragmentActivity. The import and camera callbacks receive a File and the gallery
     * callback a CoverPicture. Only onSkip has a default, so all three picture outcomes must
     * always be handled.
     */
    fun showCoverPicker(
        activity: FragmentActivity,
        accountId: Long,
        onImportPicture: (File) -> Unit,
        onTakePicture: (File) -> Unit,
        onGalleryPicture: (CoverPicture) -> Unit,
        onSkip: () -> Unit = {},
    )

    /**
     * Both selection handlers take the selected event from AccountSelectorViewModel. This one asks
     * only for a refresh callback, while handleAccountSelectedEvent asks for onConfirmCreditLine,
     * which receives the AskConfirmationForCreditLine case of that event type.
     */
    fun handleAccountSelection(
        activity: Activity,
        event: AccountSelectorViewModel.AccountSelectedEvent,
        onRefresh: () -> Unit,
        isFromCardLinking: Boolean = false,
    )

    fun handleAccountSelectedEvent(
        activity: Activity,
        event: AccountSelectorViewModel.AccountSelectedEvent,
        onConfirmCreditLine: (AccountSelectorViewModel.AccountSelectedEvent.AskConfirmationForCreditLine) -> Unit,
        skipCardCustomization: Boolean = false,
    )

    companion object {
        /**
         * Opens the recipient picker for a cash out from [account], on the [chips] tab; [function]
         * receives the picker's result intent.
         */
        fun openRecipientsPicker(
            activity: Activity,
            function: (Any?) -> Unit,
            chips: RecipientsPickerActivity.RecipientPickerChips,
            account: MainAccount,
        ) {
            // Anko's createIntent targets RecipientsPickerActivity and stores each pair as an
            // extra according to its runtime type, failing at run time for a type it cannot store.
            // The chips value and the MainAccount must therefore stay storable as extras. The
            // three keys are plain string literals, so they must match what the picker reads.
            val intent = AnkoInternals.createIntent(
                activity,
                RecipientsPickerActivity::class.java,
                arrayOf(
                    "PARAM_TRANSACTION_TYPE" to TransactionType.CASH_OUT,
                    "PARAM_SELECT_LIST" to chips,
                    "PARAM_CASH_OUT_ACCOUNT" to account,
                )
            )
            // The result request is made only for a FragmentActivity, and only on this branch is
            // function wired to the result. Any other Activity gets a plain start, and function is
            // never called on that path.
            if (activity is FragmentActivity) {
                // RequestFabric.create gets a null options bundle. The listener is built with
                // Activity.RESULT_OK and a callback that forwards the returned data unchanged to
                // function.
                com.github.florent37.inlineactivityresult.InlineActivityResult.startForResult(
                    activity,
                    com.github.florent37.inlineactivityresult.request.RequestFabric.create(intent, null),
                    CashInResultListener(Activity.RESULT_OK) { data -> function(data) }
                )
            } else {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Account kinds a create-account deep link can ask for, by the value of its 'type' parameter.
     */
    enum class CreateAccountDeeplinkAccountType(val code: String) {
        /**
         * Codes are lower snake case and all distinct, and related kinds keep separate codes:
         * shared maps to SHARED and shared_account to SHARED_ACCOUNT.
         */
        MONEY_POT("money_pot"),
        SOCIAL_MONEYPOT("social_moneypot"),
        SHARED("shared"),
        SHARED_ACCOUNT("shared_account"),
        GROUP("group"),
        BANK("bank"),
        PROJECT("project"),
        BASIC("basic"),
        BUDGET("budget"),
        ENVELOPE("envelope");

        companion object {
            /**
             * Matches exactly and case-sensitively over entries in declaration order.
             * findByCode("group") gives GROUP, while "Group" or any unknown value gives null, so
             * callers must handle null.
             */
            fun findByCode(code: String): CreateAccountDeeplinkAccountType? = entries.firstOrNull { it.code == code }
        }
    }
}
