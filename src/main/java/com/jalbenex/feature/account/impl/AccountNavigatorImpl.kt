/*
 * Turns each account-related navigation request into a screen start, a call to another feature's
 * navigator, or a dialog. Screens are started through two helpers: start for plain launches, and
 * startForResult for screens whose result must come back to the caller. Lookups by id and of the
 * main account run through use cases. The use case's success callback performs the navigation, and
 * its error callback shows the default error dialog. Listeners built by onResultOk forward only
 * RESULT_OK results. Many overrides add no logic and forward to navigateToAccount or
 * navigateToAccountById, so changing those two changes every alias.
 */
package com.jalbenex.feature.account.impl

import android.app.Activity
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.deeplink.api.SchemeOrigin
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.google.common.base.Optional
import com.jalbenex.core.extension.showDefaultErrorDialog
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.NotificationsUtil
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.account.AddContributorResultListener
import com.jalbenex.feature.account.ChooseEnvelopeAmountResultListener
import com.jalbenex.feature.account.ChooseObjectiveAmountResultListener
import com.jalbenex.feature.account.CoverGalleryNavigator
import com.jalbenex.feature.account.MoneyPotNavigator
import com.jalbenex.feature.account.SubAccountCreatedHandler
import com.jalbenex.feature.account.SubAccountNavigator
import com.jalbenex.feature.account.SubIbanErrorHandler
import com.jalbenex.feature.account.impl.contributor.ContributorsActivity
import com.jalbenex.feature.account.impl.contributor.view.ContributorsActivityParams
import com.jalbenex.feature.account.impl.inappmoneypot.InAppMoneyPotAccountActivity
import com.jalbenex.feature.account.impl.view.activity.ChooseEnvelopeRecurringTransactionDateActivity
import com.jalbenex.feature.account.impl.view.activity.CreateSubAccountActivity
import com.jalbenex.feature.account.impl.view.activity.CreditAccountActivity
import com.jalbenex.feature.account.impl.view.activity.InvestAccountActivity
import com.jalbenex.feature.account.impl.view.activity.ManageEnvelopeActivity
import com.jalbenex.feature.account.impl.view.activity.ProjectPotsActivity
import com.jalbenex.feature.account.impl.view.activity.RemuneratedSavingsAccountActivity
import com.jalbenex.feature.account.impl.view.activity.SetupObjectiveActivity
import com.jalbenex.feature.account.impl.view.activity.params.ChooseEnvelopeRecurringTransactionDateActivityParams
import com.jalbenex.feature.account.impl.view.activity.params.ManageEnvelopeActivityParams
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.AccountEmptyStateType
import com.jalbenex.feature.account.model.CoverPicture
import com.jalbenex.feature.account.OpenCoverGalleryAction
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.GetAccountV2
import com.jalbenex.feature.account.usecase.GetActiveAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.account.usecase.GetOptionalAccountOrSyncItById
import com.jalbenex.feature.account.usecase.GetOptionalActiveAccountById
import com.jalbenex.feature.account.usecase.GetSocialWallet
import com.jalbenex.feature.account.view.activity.AccountCreateActivity
import com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity
import com.jalbenex.feature.account.view.activity.AccountInitActivity
import com.jalbenex.feature.account.view.activity.ArchivedAccountsActivity
import com.jalbenex.feature.account.view.model.SubAccountCategoryAd
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import com.jalbenex.feature.account.view.v2.bank.BankAccountActivity
import com.jalbenex.feature.account.view.v2.creditline.CreditLineAccountActivity
import com.jalbenex.feature.account.view.v2.creditline.CreditLineAccountNavigator
import com.jalbenex.feature.account.view.v2.main.MainAccountActivity
import com.jalbenex.feature.account.view.v2.moneypot.FreeMoneyPotAccountActivity
import com.jalbenex.feature.account.view.v2.saving.SavingAccountActivity
import com.jalbenex.feature.account.view.v2.sub.SubAccountActivity
import com.jalbenex.feature.account.view.v2.sub.SubAccountChooseAmountActivity
import com.jalbenex.feature.account.viewmodel.AccountSelectorViewModel
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.cashout.ui.CashOutNavigator
import com.jalbenex.feature.creditline.api.CreditLineNavigator
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import com.jalbenex.feature.iban.navigator.IbanNavigator
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.iban.usecase.CreateLydiaAccountIban
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.instantloan.api.domain.model.LoanOffer
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.investment.InvestmentNavigator
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.lydiacard.navigator.LydiaCardOrderNavigator
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards
import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator
import com.jalbenex.feature.lydiaoffer.network.usecase.GetCurrentOfferDetail
import com.jalbenex.feature.mandate.MandateNavigator
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator
import com.jalbenex.feature.payment.PaymentNavigator
import com.jalbenex.feature.payment.paymentsource.model.PaymentSourceOpenMode
import com.jalbenex.feature.profile.ProfileNavigator
import com.jalbenex.feature.reward.RewardNavigator
import com.jalbenex.feature.savings.api.SavingsNavigator
import com.jalbenex.feature.splitaccount.SplitAccountNavigator
import com.jalbenex.feature.splitaccount.tracking.SplitAccountTracker
import com.jalbenex.feature.topup.api.TopUpTracker
import com.jalbenex.home.api.HomeNavigator
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Opens the screens of the account feature. Each account kind has its own activity, started with
 * the account under "PARAM_ACCOUNT"; creation and amount screens read their "PARAMS" extras.
 */
@Singleton
class AccountNavigatorImpl @Inject internal constructor(
    override val bankConnectNavigator: BankConnectNavigator,
    private val moneyPotNavigator: MoneyPotNavigator,
    private val investmentNavigator: InvestmentNavigator,
    private val accountTracker: AccountTracker,
    private val getMainAccount: GetMainAccount,
    private val getOptionalActiveAccountById: GetOptionalActiveAccountById,
    private val getOptionalAccountOrSyncItById: GetOptionalAccountOrSyncItById,
    private val getAccountV2: GetAccountV2,
    private val getSocialWallet: GetSocialWallet,
    override val coverGalleryNavigator: CoverGalleryNavigator,
    override val sharedPreferencesManager: SharedPreferencesManager,
    private val creditLineEventTracker: CreditLineEventTracker,
    override val lydiaCardV2Navigator: LydiaCardV2Navigator,
    private val physicalLydiaCardNavigator: PhysicalLydiaCardNavigator,
    override val lydiaCardOrderNavigator: LydiaCardOrderNavigator,
    private val getLydiaCards: GetLydiaCards,
    override val mandateNavigator: MandateNavigator,
    private val rewardNavigator: RewardNavigator,
    override val splitAccountNavigator: SplitAccountNavigator,
    override val splitAccountTracker: SplitAccountTracker,
    private val memberInfo: Provider<MemberInfo>,
    private val kycNavigator: KycNavigator,
    private val subAccountNavigator: SubAccountNavigator,
    private val ibanTracker: IbanTracker,
    private val creditLineNavigator: CreditLineNavigator,
    private val instantLoanNavigator: InstantLoanNavigator,
    private val getActiveAccount: GetActiveAccount,
    private val paymentNavigator: PaymentNavigator,
    private val topUpTracker: TopUpTracker,
    private val preferencesManager: SharedPreferencesManager,
    private val creditLineAccountNavigator: CreditLineAccountNavigator,
    override val ibanNavigator: IbanNavigator,
    private val savingsNavigator: SavingsNavigator,
    private val profileNavigator: ProfileNavigator,
    private val createLydiaAccountIban: CreateLydiaAccountIban,
    private val flippingState: FlippingState,
    override val onboardingSumeriaPlusNavigator: OnboardingSumeriaPlusNavigator,
    private val cashOutNavigator: CashOutNavigator,
    private val homeNavigator: HomeNavigator,
    private val getCurrentOfferDetail: GetCurrentOfferDetail,
) : AccountNavigator, SchemeHandler {

    // Deeplinks

    // Only the budget account creation scheme is handled here; the other account schemes are
    // handled by the scheme navigator, so any other scheme reports false.
    override fun handleScheme(
        activity: Activity,
        scheme: Scheme,
        schemeParams: Map<String, String>,
        schemeOrigin: SchemeOrigin
    ): Boolean = when (scheme) {
        // Returning true tells the caller the scheme was consumed. Because of `also`, account
        // creation is started before that value is returned. Creation begins from the BUDGET
        // category and is tracked with the DEEPLINK reason.
        Scheme.CREATE_BUDGET_ACCOUNT -> true.also {
            startAccountCreation(
                activity,
                SubAccountCategoryItem.BUDGET,
                AccountCreationTrackingParams(AccountTrackingEvent.Reason.DEEPLINK)
            )
        }
        else -> false
    }

    // Helpers

    private fun start(context: Context, clazz: Class<out Activity>, vararg params: Pair<String, Any?>) {
        // Anko turns each pair into an Intent extra, keyed by the string. The spread copies the
        // vararg into the Array the helper expects. Each value must be a type Anko can place in an
        // Intent, such as a Parcelable or a Boolean.
        AnkoInternals.internalStartActivity(context, clazz, arrayOf(*params))
    }

    /**
     * Starts [clazz] and hands its result to [listener]; without a FragmentActivity to host the
     * result the screen is only started.
     */
    private fun startForResult(
        context: Context,
        clazz: Class<out Activity>,
        listener: ActivityResultListener,
        vararg params: Pair<String, Any?>,
    ) {
        // The Intent is built exactly as in start, so keys and value types follow the same rules,
        // and the same extras can be used with either helper.
        val intent = AnkoInternals.createIntent(context, clazz, arrayOf(*params))
        // When the context is not a FragmentActivity, the listener is never called. Callers that
        // accept a plain Context, such as navigateToCreateSharedAccount, then lose their success
        // callback, although the screen still opens.
        if (context is FragmentActivity) {
            InlineActivityResult.startForResult(context, RequestFabric.create(intent, null), listener)
        } else {
            context.startActivity(intent)
        }
    }

    // Returns a listener that forwards only RESULT_OK results, passing the returned Intent (which
    // may be null) to callback. RESULT_CANCELED, any other code, a null Result and every failure
    // are dropped. For example, resultCode -1 (RESULT_OK) calls callback(data), and 0
    // (RESULT_CANCELED) does nothing.
    private fun onResultOk(callback: (Intent?) -> Unit) = object : ActivityResultListener {
        override fun onSuccess(result: Result?) {
            // With ?., a null Result compares unequal to RESULT_OK, so result is known to be
            // non-null inside the call and can be smart-cast.
            if (result?.resultCode == Activity.RESULT_OK) callback(result.data)
        }

        override fun onFailed(result: Result?) = Unit
    }

    // Resolves an account by id and reports the outcome through callbacks. A present value goes to
    // onFound. An absent value shows the not-found dialog, but only when the context is an
    // Activity; a plain Context shows nothing. Any Throwable shows the default error dialog on the
    // context. Callers put their navigation inside onFound, so every outcome arrives through the
    // use case callbacks rather than as a return value.
    private fun withAccountById(context: Context, accountId: Long, onFound: (AccountV2) -> Unit) {
        getOptionalAccountOrSyncItById.execute(
            GetOptionalAccountOrSyncItById.Params(accountId),
            { optional: Optional<AccountV2> ->
                if (optional.isPresent) onFound(optional.get()) else (context as? Activity)?.let { showAccountNotFound(it) }
            },
            null,
            { _: Throwable -> context.showDefaultErrorDialog() }
        )
    }

    // Same pattern as withAccountById, for the main account. It has no absent case, because the
    // use case hands back a MainAccount directly. Errors show the default error dialog, and
    // onFound is then never called.
    private fun withMainAccount(context: Context, onFound: (MainAccount) -> Unit) {
        getMainAccount.execute(
            null,
            { account: MainAccount -> onFound(account) },
            null,
            { _: Throwable -> context.showDefaultErrorDialog() }
        )
    }

    // Packs every AccountCreateActivity parameter under the single key "PARAMS_ACCOUNT_CREATE". By
    // default, isUserOnboarded and isFromSumeriaPlusOnboarding are false and
    // isRedirectUserToAccountCreated is true. Callers override only the flags they need, by name.
    // item may be null when no category was chosen.
    private fun accountCreateParams(
        trackingParams: AccountCreationTrackingParams,
        item: SubAccountCategoryItem?,
        type: SubAccount.AccountType,
        accountName: String? = null,
        isUserOnboarded: Boolean = false,
        isFromSumeriaPlusOnboarding: Boolean = false,
        isRedirectUserToAccountCreated: Boolean = true,
    ) = "PARAMS_ACCOUNT_CREATE" to AccountCreateActivity.Params(
        trackingParams,
        item,
        type,
        accountName,
        isUserOnboarded,
        isFromSumeriaPlusOnboarding,
        isRedirectUserToAccountCreated,
    )

    // Opening accounts

    override fun navigateToAccount(context: Context, account: AccountV2, fromAccountTab: Boolean) {
        // Dispatches on the account's runtime class, and the first matching branch wins. A value
        // that matches several of these types opens the earliest one listed. A pending account has
        // no screen and shows the not-found dialog, only when the context is an Activity. Any
        // AccountV2 not listed falls back to SubAccountActivity. fromAccountTab only chooses the
        // tracking reason for shared money pots: ALL_ACCOUNT when true, OTHER otherwise.
        when (account) {
            is MainAccount -> start(context, MainAccountActivity::class.java, "PARAM_ACCOUNT" to account)
            is SubAccount -> start(context, SubAccountActivity::class.java, "PARAM_ACCOUNT" to account)
            is BankAccount -> start(context, BankAccountActivity::class.java, "PARAM_ACCOUNT" to account)
            is SavingAccount -> start(context, SavingAccountActivity::class.java, "PARAM_ACCOUNT" to account)
            is FreeMoneyPotAccount -> start(context, FreeMoneyPotAccountActivity::class.java, "PARAM_ACCOUNT" to account)
            is CreditLineAccount -> start(context, CreditLineAccountActivity::class.java, "PARAM_ACCOUNT" to account)
            is SharedInAppMoneyPotAccount -> moneyPotNavigator.openSharedMoneyPot(
                context,
                account,
                if (fromAccountTab) AccountTrackingEvent.Reason.ALL_ACCOUNT else AccountTrackingEvent.Reason.OTHER
            )
            is InvestAccount -> investmentNavigator.navigateToInvest(context)
            is PendingAccount -> (context as? Activity)?.let { showAccountNotFound(it) }
            else -> start(context, SubAccountActivity::class.java, "PARAM_ACCOUNT" to account)
        }
    }

    // Fetches the main account first and then dispatches it; if the lookup fails, only the error
    // dialog appears.
    override fun navigateToAccount(context: Context) {
        withMainAccount(context) { navigateToAccount(context, it) }
    }

    // Only a SubAccount can open directly on its money pot page. The id itself is never sent, only
    // the fact that it is non-null. A non-null moneyPotId with any other account kind still goes
    // through the normal dispatch.
    override fun openAccount(context: Context, account: AccountV2, moneyPotId: String?) {
        if (moneyPotId != null && account is SubAccount) {
            start(context, SubAccountActivity::class.java, "PARAM_ACCOUNT" to account, "PARAM_OPEN_MONEY_POT_PAGE" to true)
        } else {
            navigateToAccount(context, account)
        }
    }

    // This override and the ones below add no logic of their own. Each forwards to
    // navigateToAccount, navigateToAccountById or the main-account lookup, so all of them share
    // that dispatch.
    override fun openAccount(context: Context, accountId: Long) = navigateToAccountById(context, accountId)

    override fun openSubAccount(activity: Activity, account: AccountV2) = navigateToAccount(activity, account)

    override fun openAccountDetails(context: Context, account: AccountV2) = navigateToAccount(context, account)

    override fun openAccountAfterPayment(context: Context, account: AccountV2) = navigateToAccount(context, account)

    override fun showLydiaAccount(activity: Activity, account: AccountV2) = navigateToAccount(activity, account)

    override fun navigateToMainAccount(context: Context, account: MainAccount) = navigateToAccount(context, account)

    // Both this override and the next take the path that first fetches the main account, so both
    // can fail with the error dialog.
    override fun navigateToMainAccount(context: Context) = navigateToAccount(context)

    override fun openLydiaAccount(context: Context) = navigateToAccount(context)

    // The screen opens only inside the lookup callback. isMoneyPot follows the same rule as
    // openAccount's moneyPotId: it is honoured only for a SubAccount, and any other kind uses the
    // normal dispatch.
    override fun navigateToAccountById(context: Context, accountId: Long, isMoneyPot: Boolean) {
        withAccountById(context, accountId) { account ->
            if (isMoneyPot && account is SubAccount) {
                start(context, SubAccountActivity::class.java, "PARAM_ACCOUNT" to account, "PARAM_OPEN_MONEY_POT_PAGE" to true)
            } else {
                navigateToAccount(context, account)
            }
        }
    }

    override fun navigateToAccountByIdDefault(context: Context, accountId: Long) = navigateToAccountById(context, accountId)

    override fun navigateToAccountByNullableId(context: Context, accountId: Long?) {
        // With a null id, the accounts list opens through the home navigator instead of any single
        // account screen.
        if (accountId != null) navigateToAccountById(context, accountId) else navigateToAccountScreen(context)
    }

    override fun navigateToAccountFromEmitter(context: Context) = navigateToAccount(context)

    override fun navigateToAccountFromEmitter(activity: Activity?, emitterType: String, emitterId: String, historyId: String?) {
        // Returns silently when there is no Activity, because every outcome below needs one,
        // either to start a screen or to show a dialog.
        activity ?: return
        // The account is resolved from the emitter type and emitter id pair, not from a numeric
        // id.
        getAccountV2.execute(
            GetAccountV2.Params(emitterType, emitterId),
            { optional: Optional<AccountV2> ->
                if (optional.isPresent) {
                    val account = optional.get()
                    // A history id is forwarded only for LydiaAccount values. Any other kind
                    // ignores it and uses the normal dispatch. For example, a BankAccount with a
                    // history id opens BankAccountActivity without the history extra.
                    if (historyId != null && account is LydiaAccount) {
                        // Every LydiaAccount other than the main account opens SubAccountActivity
                        // here, even when navigateToAccount would choose a different activity for
                        // that type.
                        val clazz = if (account is MainAccount) MainAccountActivity::class.java else SubAccountActivity::class.java
                        start(activity, clazz, "PARAM_ACCOUNT" to account, "PARAM_HISTORY_ID_TO_OPEN" to historyId)
                    } else {
                        navigateToAccount(activity, account)
                    }
                } else {
                    showAccountNotFound(activity)
                }
            },
            null,
            { _: Throwable -> activity.showDefaultErrorDialog() }
        )
    }

    override fun navigateToAccountFromEmitter(activity: Activity?, accountId: Long, accountName: String) {
        activity ?: return
        // Once an Activity is present, the id lookup alone decides which screen opens.
        navigateToAccountById(activity, accountId)
    }

    override fun navigateToSubAccountDetails(activity: Activity, account: SubAccount, onClosed: () -> Unit) {
        // onClosed runs only when the sub-account screen finishes with RESULT_OK. Leaving without
        // setting a result never calls it.
        startForResult(activity, SubAccountActivity::class.java, onResultOk { onClosed() }, "PARAM_ACCOUNT" to account)
    }

    override fun navigateToBankAccountDetail(activity: Activity, accountId: Long, origin: BankConnectNavigator.BankConnectOrigin?) {
        bankConnectNavigator.navigateToBankAccountDetail(activity, accountId, origin)
    }

    override fun navigateToUpdateBIBankAccountCredentials(activity: Activity, account: Account, onSuccess: () -> Unit) {
        bankConnectNavigator.navigateToUpdateBIBankAccountCredentials(activity, account, onSuccess)
    }

    override fun openMoneyPotPage(activity: Activity, account: SubAccount) {
        // Sends the same two extras as the money pot branches of openAccount and
        // navigateToAccountById. The flag must stay a Boolean under "PARAM_OPEN_MONEY_POT_PAGE".
        start(activity, SubAccountActivity::class.java, "PARAM_ACCOUNT" to account, "PARAM_OPEN_MONEY_POT_PAGE" to true)
    }

    override fun showOnlinePagePreview(activity: Activity, account: SubAccount) = openMoneyPotPage(activity, account)

    override fun openPaymentSource(context: Context, paymentSourceId: Long, openMode: PaymentSourceOpenMode, onDone: () -> Unit) {
        // paymentSourceId is looked up as an account id. onDone runs right after the screen is
        // started and only when the account was found. If the account is absent or the lookup
        // fails, onDone is never called.
        withAccountById(context, paymentSourceId) { account ->
            navigateToAccount(context, account)
            onDone()
        }
    }

    // Account lists and homes

    override fun openAccounts(context: Context) = homeNavigator.navigateToAccounts(context)

    override fun navigateToAccountsActivity(context: Context) = homeNavigator.navigateToAccounts(context)

    // The singular "home" opens ProjectPotsActivity, while navigateToAccountsHome opens
    // InvestAccountActivity. The list-style entries go through the home navigator instead.
    override fun navigateToAccountHome(context: Context) = start(context, ProjectPotsActivity::class.java)

    override fun navigateToAccountsHome(context: Context) = start(context, InvestAccountActivity::class.java)

    override fun navigateToAccountScreen(context: Context) = homeNavigator.navigateToAccounts(context)

    override fun navigateToArchivedAccounts(context: Context) = start(context, ArchivedAccountsActivity::class.java)

    override fun openAccountSettings(context: Context) {
        // The settings screen needs the account object, so the main account is fetched first. The
        // sub-account variant below already receives one and starts the same activity directly.
        withMainAccount(context) { start(context, AccountDisplaySettingsActivity::class.java, "PARAM_ACCOUNT" to it) }
    }

    override fun navigateToSubAccountSettings(activity: Activity, account: SubAccount) {
        start(activity, AccountDisplaySettingsActivity::class.java, "PARAM_ACCOUNT" to account)
    }

    override fun openInvestOnboarding(context: Context) = investmentNavigator.navigateToInit(context, isNewUser = true)

    override fun openAccountSelector(activity: Activity, reason: AccountTrackingEvent.Reason) {
        // The account selector and navigateToAddAccount both open the same sub-account reason
        // screen with the given tracking reason.
        subAccountNavigator.openSubAccountReason(activity, reason)
    }

    // Creation

    override fun openAccountCreation(activity: Activity) = start(activity, CreateSubAccountActivity::class.java)

    override fun openAccountCreation(activity: Activity, trackingParams: AccountCreationTrackingParams, chosenItem: SubAccountCategoryItem?) {
        // With tracking params, creation goes through the money pot creation flow rather than
        // CreateSubAccountActivity, which the overload above opens.
        moneyPotNavigator.openMoneyPotCreation(activity, trackingParams, chosenItem)
    }

    // Starts CreditAccountActivity, the same screen that every credit line category item opens in
    // navigateFromSubAccountCategoryItem.
    override fun navigateToAccountCreationHome(context: Context) = start(context, CreditAccountActivity::class.java)

    override fun navigateToAddAccount(activity: Activity, reason: AccountTrackingEvent.Reason) {
        subAccountNavigator.openSubAccountReason(activity, reason)
    }

    override fun navigateToAccountCreation(
        activity: Activity,
        type: SubAccount.AccountType,
        trackingParams: AccountCreationTrackingParams,
        fromChosenItem: SubAccountCategoryItem?,
    ) {
        // Starts creation with the default flags, so the creation screen gets
        // isRedirectUserToAccountCreated true.
        start(activity, AccountCreateActivity::class.java, accountCreateParams(trackingParams, fromChosenItem, type))
        // Finishing AccountInitActivity after the new screen is started removes the init step from
        // the back stack. Pressing back from creation then skips it. Every other caller stays
        // open.
        if (activity is AccountInitActivity) activity.finish()
    }

    override fun startAccountCreation(
        activity: Activity,
        category: SubAccountCategoryItem,
        trackingParams: AccountCreationTrackingParams,
        isUserOnboarded: Boolean,
        isFromSumeriaPlusOnboarding: Boolean,
    ) {
        // A category without a sub-account type is handed to navigateFromSubAccountCategoryItem,
        // which routes bank, savings, invest, money pot and credit line items to their own flows.
        // The onboarding-origin flag is not carried on that path. Returning the Unit call inside
        // the elvis ends the method there.
        val type = category.subAccountType ?: return navigateFromSubAccountCategoryItem(activity, category, trackingParams, isUserOnboarded)
        // With a known type, both onboarding flags are passed by name.
        // isRedirectUserToAccountCreated keeps its default of true.
        start(
            activity,
            AccountCreateActivity::class.java,
            accountCreateParams(
                trackingParams,
                category,
                type,
                isUserOnboarded = isUserOnboarded,
                isFromSumeriaPlusOnboarding = isFromSumeriaPlusOnboarding,
            )
        )
    }

    override fun navigateToCreateSubAccount(
        activity: BaseActivity,
        canMultipleCreation: Boolean,
        trackOnCreate: Boolean,
        trackingParams: AccountCreationTrackingParams,
        categorySelected: SubAccountCategoryItem?,
    ) {
        // A missing category, or one without a type, creates a BASIC account. The category is
        // still sent, possibly null.
        val type = categorySelected?.subAccountType ?: SubAccount.AccountType.BASIC
        start(activity, AccountCreateActivity::class.java, accountCreateParams(trackingParams, categorySelected, type))
    }

    override fun navigateToSubAccountCreation(
        activity: Activity,
        accountCreationTrackingParams: AccountCreationTrackingParams,
        category: SubAccountCategoryItem,
    ) = startAccountCreation(activity, category, accountCreationTrackingParams)

    override fun navigateToSharedSubAccount(
        activity: Activity,
        type: SubAccount.AccountType,
        accountCreationTrackingParams: AccountCreationTrackingParams,
        category: SubAccountCategoryItem,
    ) = navigateToAccountCreation(activity, type, accountCreationTrackingParams, category)

    override fun navigateToInitGroupAccount(
        activity: Activity,
        trackingParams: AccountCreationTrackingParams,
        category: SubAccountCategoryItem,
    ) {
        // Group accounts always start at the init screen with the SHARED empty state. The category
        // is carried to the creation step that follows, and that step finishes the init screen
        // through navigateToAccountCreation.
        start(
            activity,
            AccountInitActivity::class.java,
            AccountInitActivity.PARAMS_ACCOUNT_INIT to AccountInitActivity.Params(AccountEmptyStateType.SHARED, trackingParams, category)
        )
    }

    override fun navigateFromEmptyStateType(activity: Activity, type: AccountEmptyStateType, reason: AccountTrackingEvent.Reason) {
        // One tracking params object, built from reason, is shared by every branch that tracks.
        val trackingParams = AccountCreationTrackingParams(reason)
        // Bank and saving states leave for other features' navigators. Money pot opens creation
        // for a result, and project goes through startAccountCreation with the PROJECT category.
        // Any other state is mapped to an account type. If a mapping exists, the init screen opens
        // with the state itself, and the mapped type only serves as a presence check. If none
        // exists, CreateSubAccountActivity opens.
        when (type) {
            AccountEmptyStateType.BANK -> bankConnectNavigator.openBankConnect(activity)
            AccountEmptyStateType.SAVING -> savingsNavigator.navigateToSavings(activity)
            AccountEmptyStateType.MONEY_POT -> moneyPotNavigator.openMoneyPotCreationForResult(activity, trackingParams = trackingParams)
            AccountEmptyStateType.PROJECT -> startAccountCreation(activity, SubAccountCategoryItem.PROJECT, trackingParams)
            else -> SubAccount.AccountType.fromEmptyStateType(type)?.let { accountType ->
                start(
                    activity,
                    AccountInitActivity::class.java,
                    AccountInitActivity.PARAMS_ACCOUNT_INIT to AccountInitActivity.Params(type, trackingParams, null)
                )
            } ?: openAccountCreation(activity)
        }
    }

    override fun navigateFromSubAccountCategoryItem(
        activity: Activity,
        subAccountCategoryItem: SubAccountCategoryItem,
        trackingParams: AccountCreationTrackingParams,
        isUserOnboarded: Boolean,
        finishOnCreation: Boolean,
        onPaywallValidated: () -> Unit,
    ) {
        // Bank, savings, invest and both money pot items leave for their own flows, and every
        // credit line status shares CreditAccountActivity. onPaywallValidated and finishOnCreation
        // are therefore only honoured in the else branch.
        when (subAccountCategoryItem) {
            SubAccountCategoryItem.BANK_ACCOUNT -> bankConnectNavigator.openBankConnect(activity)
            SubAccountCategoryItem.SAVINGS -> savingsNavigator.navigateToSavings(activity)
            SubAccountCategoryItem.INVEST -> investmentNavigator.navigateToInvest(activity)
            SubAccountCategoryItem.MONEY_POT,
            SubAccountCategoryItem.SOCIAL_MONEYPOT -> moneyPotNavigator.openMoneyPotCreation(activity, trackingParams, subAccountCategoryItem)
            SubAccountCategoryItem.CREDIT_LINE,
            SubAccountCategoryItem.CREDIT_LINE_STARTED,
            SubAccountCategoryItem.CREDIT_LINE_PROCESSING,
            SubAccountCategoryItem.CREDIT_LINE_SUSPENDED,
            SubAccountCategoryItem.CREDIT_LINE_CLOSED,
            SubAccountCategoryItem.CREDIT_LINE_WAITING_FOR_DOCUMENTS -> start(activity, CreditAccountActivity::class.java)
            else -> {
                // Here a category without a type falls back to BASIC. A typeless category that
                // startAccountCreation forwards here, and that matches none of the branches above,
                // still ends on the creation screen.
                val type = subAccountCategoryItem.subAccountType ?: SubAccount.AccountType.BASIC
                start(
                    activity,
                    AccountCreateActivity::class.java,
                    accountCreateParams(trackingParams, subAccountCategoryItem, type, isUserOnboarded = isUserOnboarded)
                )
                // Runs immediately after the start request, without waiting for any result from
                // the creation screen, so it cannot depend on what that screen does.
                onPaywallValidated()
                // Finishing after the start call keeps the new screen on top and drops the caller
                // from the back stack.
                if (finishOnCreation) activity.finish()
            }
        }
    }

    override fun navigateFromSubAccountCategoryAd(activity: Activity, ad: SubAccountCategoryAd, offers: List<LoanOffer>?) {
        when (ad) {
            // offers is forwarded unchanged, including when it is null.
            SubAccountCategoryAd.CREDIT_INSTANT_LOAN -> instantLoanNavigator.navigateToEnterCredit(context = activity, offers = offers)
        }
    }

    override fun navigateToCreateSubAccountFromItem(
        activity: Activity,
        accountName: String,
        item: SubAccountCategoryItem?,
        trackingParams: AccountCreationTrackingParams,
        onAccountCreated: (SubAccount) -> Unit,
    ) {
        // A null item, or an item without a type, creates a BASIC account named accountName.
        val type = item?.subAccountType ?: SubAccount.AccountType.BASIC
        // The created account is read back from the result Intent under "PARAM_ACCOUNT". An OK
        // result without that extra calls nothing.
        startForResult(
            activity,
            AccountCreateActivity::class.java,
            onResultOk { data -> data?.getParcelableExtra<SubAccount>("PARAM_ACCOUNT")?.let(onAccountCreated) },
            accountCreateParams(trackingParams, item, type, accountName),
        )
    }

    override fun navigateToCreateSubAccountFromSubAccount(
        activity: Activity,
        subAccount: SubAccount?,
        subAccountName: String,
        isFromSumeriaOnboarding: Boolean,
        isRedirectToAccountCreated: Boolean,
        onSubAccountObjectiveCreated: () -> Unit,
    ) {
        // The callback runs before the objective screen is even started, so it cannot depend on
        // anything that screen does.
        onSubAccountObjectiveCreated()
        start(
            activity,
            SetupObjectiveActivity::class.java,
            "PARAMS" to SetupObjectiveActivity.Params(subAccountName, subAccount, isFromSumeriaOnboarding, isRedirectToAccountCreated)
        )
    }

    override fun openCreateSubAccount(
        activity: Activity,
        accountName: String,
        accountType: SubAccount.AccountType,
        projectId: String?,
        onCreated: () -> Unit,
    ) {
        // Uses the fixed tracking reason OTHER, no category, and the onboarding-origin flag set to
        // true. onCreated runs only on RESULT_OK, and only when the activity can host the result.
        startForResult(
            activity,
            AccountCreateActivity::class.java,
            onResultOk { onCreated() },
            accountCreateParams(
                AccountCreationTrackingParams(AccountTrackingEvent.Reason.OTHER),
                null,
                accountType,
                accountName,
                isFromSumeriaPlusOnboarding = true,
            ),
        )
    }

    override fun navigateToCreateAccount(
        context: Context,
        accountName: String,
        accountType: SubAccount.AccountType,
        existingPhysicalCardList: List<LydiaCardV2>?,
        onError: () -> Unit,
        onSuccess: (SubAccount) -> Unit,
    ) {
        // A non-Activity context fails at once through onError. `return onError()` compiles
        // because both sides are Unit.
        if (context !is Activity) return onError()
        startForResult(
            context,
            AccountCreateActivity::class.java,
            object : ActivityResultListener {
                // Success needs both RESULT_OK and a SubAccount in the result. An OK result
                // without that extra counts as an error, as does any other code. Whenever the
                // listener is called back, exactly one of the two callbacks runs.
                override fun onSuccess(result: Result?) {
                    val account = result?.data?.getParcelableExtra<SubAccount>("PARAM_ACCOUNT")
                    if (result?.resultCode == Activity.RESULT_OK && account != null) onSuccess(account) else onError()
                }

                // A failed request also reports through onError, so the caller is not left waiting
                // on that path.
                override fun onFailed(result: Result?) = onError()
            },
            accountCreateParams(AccountCreationTrackingParams(AccountTrackingEvent.Reason.CREATION), null, accountType, accountName),
        )
    }

    override fun navigateToCreateSharedAccount(context: Context, mainAccountName: String, onSuccess: () -> Unit) {
        // Creates a SHARED account, using the main account name as its name. Because a plain
        // Context is accepted, onSuccess never runs when the context is not a FragmentActivity.
        startForResult(
            context,
            AccountCreateActivity::class.java,
            onResultOk { onSuccess() },
            accountCreateParams(
                AccountCreationTrackingParams(AccountTrackingEvent.Reason.CREATION),
                SubAccountCategoryItem.SHARED,
                SubAccount.AccountType.SHARED,
                mainAccountName,
            ),
        )
    }

    override fun navigateToCreateProject(
        activity: Activity,
        accountName: String,
        accountType: SubAccount.AccountType,
        objectiveAmount: Int,
        cancelCallback: () -> Unit,
    ) {
        // Only the negative outcome is reported here. Any non-OK code or any failure calls
        // cancelCallback, and a successful creation produces no callback at all.
        startForResult(
            activity,
            AccountCreateActivity::class.java,
            object : ActivityResultListener {
                override fun onSuccess(result: Result?) {
                    // A null Result also counts as a cancellation, because null compares unequal
                    // to RESULT_OK.
                    if (result?.resultCode != Activity.RESULT_OK) cancelCallback()
                }

                override fun onFailed(result: Result?) = cancelCallback()
            },
            accountCreateParams(
                AccountCreationTrackingParams(AccountTrackingEvent.Reason.CREATION),
                SubAccountCategoryItem.PROJECT,
                accountType,
                accountName,
            ),
        )
    }

    override fun navigateToAccountCreated(
        context: Context,
        accountModel: SubAccount,
        isAnonymous: Boolean,
        accountCategoryItem: SubAccountCategoryItem?,
    ) {
        // isAnonymous alone decides whether the sub-account screen opens on its money pot page.
        start(context, SubAccountActivity::class.java, "PARAM_ACCOUNT" to accountModel, "PARAM_OPEN_MONEY_POT_PAGE" to isAnonymous)
    }

    override fun navigateToSubAccountJustCreated(
        activity: Activity,
        subAccountContainer: SubAccount,
        openMoneyPotTab: Boolean,
        shouldSuggestInviteAdmin: Float?,
        selectedItem: SubAccountCategoryItem?,
        isMoneyPot: Boolean,
    ) {
        start(
            activity,
            SubAccountActivity::class.java,
            "PARAM_ACCOUNT" to subAccountContainer,
            "PARAM_OPEN_MONEY_POT_PAGE" to (openMoneyPotTab || isMoneyPot)
        )
    }

    override fun navigateToSubAccountJustCreated(
        context: Context,
        subAccount: SubAccount,
        isTied: Boolean,
        envelopeAmount: Float?,
        category: SubAccountCategoryItem?,
        mainAccountAsPaymentSource: Boolean,
    ) {
        // In this overload, isTied is the value that decides whether the money pot page opens.
        start(context, SubAccountActivity::class.java, "PARAM_ACCOUNT" to subAccount, "PARAM_OPEN_MONEY_POT_PAGE" to isTied)
    }

    override fun navigateToSubAccountDone(
        context: Context,
        subAccount: SubAccount,
        category: SubAccountCategoryItem?,
        onDone: () -> Unit,
    ) {
        start(context, SubAccountActivity::class.java, "PARAM_ACCOUNT" to subAccount)
        // onDone runs synchronously right after the start request, not when the sub-account screen
        // closes.
        onDone()
    }

    // Objectives and envelopes

    override fun navigateToChooseAccountObjectiveAmount(
        context: Context,
        model: SubAccount,
        categoryItem: SubAccountCategoryItem?,
        isRedirectUserToAccountCreated: Boolean,
        onClosed: () -> Unit,
    ) {
        // The listener receives RESULT_OK as the code to compare against, together with onClosed.
        // How it filters results is up to that listener.
        startForResult(
            context,
            SubAccountChooseAmountActivity::class.java,
            ChooseObjectiveAmountResultListener(Activity.RESULT_OK, onClosed),
            "PARAMS" to SubAccountChooseAmountActivity.Params.AccountParams(model, categoryItem, isRedirectUserToAccountCreated),
        )
    }

    override fun navigateToChooseAccountEnvelopeAmount(
        activity: Activity,
        accountName: String,
        accountType: SubAccount.AccountType,
        accountChosenItem: SubAccountCategoryItem?,
        newSubAccount: SubAccount?,
        showInfoIcon: AccountTrackingEvent.Reason,
        onEnvelopeDeleted: (Float, Int) -> Unit,
    ) {
        // The main account is the payment source only when the chosen item's type is a money pot
        // type. No item, or no type, gives false.
        val mainAccountAsPaymentSource = accountChosenItem?.subAccountType?.isMoneyPot() ?: false
        // Sends two extras: the ForResultParams marker under "PARAMS" and the envelope details
        // under "PARAMS_CREATE_ENVELOPE". showSkip is always true. The deletion callback is
        // reached through the listener.
        startForResult(
            activity,
            SubAccountChooseAmountActivity::class.java,
            ChooseEnvelopeAmountResultListener(Activity.RESULT_OK, onEnvelopeDeleted, null),
            "PARAMS" to SubAccountChooseAmountActivity.Params.ForResultParams,
            "PARAMS_CREATE_ENVELOPE" to SubAccountChooseAmountActivity.Params.CreateEnvelopeParams(
                showSkip = true,
                accountName = accountName,
                accountType = accountType,
                subAccount = newSubAccount,
                subAccountCategoryItem = accountChosenItem,
                reason = showInfoIcon,
                mainAccountAsPaymentSource = mainAccountAsPaymentSource,
            ),
        )
    }

    override fun navigateToChooseAccountEnvelopeAmount(
        activity: Activity,
        inModal: Boolean,
        accountName: String,
        colorId: Int?,
        sectionReason: AccountTrackingEvent.Reason,
        onAccountEnvelopeChosen: (Float, Int) -> Unit,
    ) {
        // This overload sends only the ForResultParams marker under "PARAMS". The chosen amount
        // reaches onAccountEnvelopeChosen through ChooseEnvelopeAmountResultListener.
        startForResult(
            activity,
            SubAccountChooseAmountActivity::class.java,
            ChooseEnvelopeAmountResultListener(Activity.RESULT_OK, onAccountEnvelopeChosen, null),
            "PARAMS" to SubAccountChooseAmountActivity.Params.ForResultParams,
        )
    }

    override fun navigateToAccountEnvelopeAmount(
        context: Context,
        name: String,
        accountType: SubAccount.AccountType,
        amount: Float,
        category: SubAccountCategoryItem?,
        subAccount: SubAccount?,
        addCallBack: (Int) -> Unit,
        monthCallBack: () -> Unit,
    ) {
        // On RESULT_OK the result Intent is checked in order. The "RESULT_ENVELOPE_CREATED" flag
        // calls monthCallBack. Otherwise a parcelable "RESULT" supplies the chosen day of month to
        // addCallBack. For example, a RESULT with selectedDayOfMonth 15 calls addCallBack(15), and
        // an OK result with neither extra calls nothing.
        startForResult(
            context,
            ChooseEnvelopeRecurringTransactionDateActivity::class.java,
            onResultOk { data ->
                if (data?.getBooleanExtra("RESULT_ENVELOPE_CREATED", false) == true) {
                    monthCallBack()
                } else {
                    data?.getParcelableExtra<ChooseEnvelopeRecurringTransactionDateActivityParams.Result>("RESULT")
                        ?.let { addCallBack(it.selectedDayOfMonth) }
                }
            },
            "PARAMS" to ChooseEnvelopeRecurringTransactionDateActivityParams.Params(accountType, name, amount, category, subAccount),
        )
    }

    override fun navigateToManageEnvelope(activity: Activity, account: SubAccount, isTransparent: Boolean, onUpdated: () -> Unit) {
        startForResult(
            activity,
            ManageEnvelopeActivity::class.java,
            onResultOk { data ->
                val result = data?.getParcelableExtra<ManageEnvelopeActivityParams.Result>("RESULT")
                // onUpdated runs only for RESULT_OK with a Result whose isEnvelopeModified is
                // true; a missing extra counts as unchanged. The money pot flag sent in the params
                // is false when the account has no type.
                if (result?.isEnvelopeModified == true) onUpdated()
            },
            "PARAMS" to ManageEnvelopeActivityParams.Params(account, account.accountType?.isMoneyPot() ?: false),
        )
    }

    override fun displayObjectiveReachedPopup(context: Context, account: SubAccount) {
        // The dialog title is the account name. Its action opens the sub-account through
        // openSubAccount, which happens only when the context is an Activity.
        context.showDialogWithAction(title = account.name, onClick = {
            (context as? Activity)?.let { openSubAccount(it, account) }
        })
    }

    // Members

    override fun navigateToAddContributorToAccount(context: Context, account: AccountV2, callback: (Intent?) -> Unit) {
        // Contributors can be added only to sub-accounts. Any other kind shows the not-found
        // dialog, only from an Activity, and callback is never called.
        if (account !is SubAccount) {
            (context as? Activity)?.let { showAccountNotFound(it) }
            return
        }
        // AddContributorResultListener receives RESULT_OK and the callback that is given the
        // result Intent.
        startForResult(
            context,
            ContributorsActivity::class.java,
            AddContributorResultListener(Activity.RESULT_OK, callback),
            "PARAMS_CONTRIBUTORS" to ContributorsActivityParams(account),
        )
    }

    override fun openAddContributor(activity: Activity, account: AccountV2, onSuccessAction: () -> Unit) {
        // This wrapper and navigateToMembers both drop the returned Intent and only signal that
        // the contributor screen reported back.
        navigateToAddContributorToAccount(activity, account) { onSuccessAction() }
    }

    override fun navigateToMembers(activity: Activity, account: AccountV2, onMemberAdded: () -> Unit) {
        navigateToAddContributorToAccount(activity, account) { onMemberAdded() }
    }

    override fun navigateToAccountInvite(context: Context, accountId: Long, openMembers: Boolean) {
        // When openMembers is false, the account screen opens instead. The contributor path still
        // shows not found for any account that is not a SubAccount.
        withAccountById(context, accountId) { account ->
            if (openMembers) navigateToAddContributorToAccount(context, account) else navigateToAccount(context, account)
        }
    }

    override fun openPendingAccountPopup(activity: Activity, pendingAccount: PendingAccount, onAccepted: () -> Unit, onDeclined: () -> Unit) {
        // The dialog title is the pending account's name. Confirm maps to onAccepted and cancel
        // maps to onDeclined, so exactly one of them runs per answer.
        NotificationsUtil.showConfirmDialog(activity, pendingAccount.name, object : NotificationsUtil.ConfirmDialogCallback {
            override fun onConfirm() = onAccepted()
            override fun cancel() = onDeclined()
        })
    }

    // Same dialog and callbacks as openPendingAccountPopup.
    override fun openPendingAccountInvitation(activity: Activity, pendingAccount: PendingAccount, onAccepted: () -> Unit, onDeclined: () -> Unit) =
        openPendingAccountPopup(activity, pendingAccount, onAccepted, onDeclined)

    override fun showSpendRightsPopup(activity: Activity, onFirstAction: () -> Unit, onSecondAction: () -> Unit) {
        // The dialog has no title. The first action is bound to confirm and the second to cancel.
        NotificationsUtil.showConfirmDialog(activity, null, object : NotificationsUtil.ConfirmDialogCallback {
            override fun onConfirm() = onFirstAction()
            override fun cancel() = onSecondAction()
        })
    }

    // Iban

    override fun navigateToIban(activity: Activity, account: AccountV2) {
        // An account that is not a LydiaAccount passes null as the ownership value. The display
        // name is always the account's name.
        val lydiaAccount = account as? LydiaAccount
        ibanNavigator.navigateToIbanDetailActivity(activity, lydiaAccount?.isOwnedByUser(), displayName = account.name)
    }

    override fun showIban(activity: Activity, account: AccountV2) = navigateToIban(activity, account)

    override fun openIbanDetails(context: Context, accountId: Long) {
        // The IBAN screen needs an Activity, so a plain Context does nothing once the account has
        // been found.
        withAccountById(context, accountId) { account -> (context as? Activity)?.let { navigateToIban(it, account) } }
    }

    override fun navigateToLydiaIbanActivity(activity: BaseActivity, account: LydiaAccount, reason: IbanTracker.Reason) {
        // Dismisses any progress dialog, such as the one createSubIbanAndNavigateToIt shows,
        // before the IBAN screen is opened.
        activity.dismissProgressDialog()
        ibanNavigator.navigateToLydiaIbanActivity(activity)
    }

    override fun navigateToSubAccountIban(activity: BaseActivity, account: SubAccount, balance: Float, listener: ActivityResultListener) {
        // Unlike startForResult, there is no fallback here: the BaseActivity goes straight to
        // InlineActivityResult, and listener receives whatever result the sub-account screen
        // returns.
        val intent = AnkoInternals.createIntent(activity, SubAccountActivity::class.java, arrayOf("PARAM_ACCOUNT" to account))
        InlineActivityResult.startForResult(activity, RequestFabric.create(intent, null), listener)
    }

    override fun createSubIbanAndNavigateToIt(activity: BaseActivity, account: LydiaAccount) {
        // The progress dialog is shown before the request starts. This method never dismisses it
        // itself; that is left to the handlers that run afterwards.
        activity.showProgressDialog()
        // The tracking type is MAIN_ACCOUNT for the main account and BASIC for every other account
        // kind.
        val accountType = if (account is MainAccount) AccountTrackingEvent.AccountType.MAIN_ACCOUNT else AccountTrackingEvent.AccountType.BASIC
        // On success, a SubAccountCreatedHandler is built with this navigator and invoked with the
        // original account rather than the value the use case produced. Errors go to
        // SubIbanErrorHandler, which also receives this navigator.
        createLydiaAccountIban(
            CreateLydiaAccountIban.Params(account, accountType, AccountTrackingEvent.AccountFlow.LATER, IbanTracker.Reason.ACCOUNT),
            onValue = { SubAccountCreatedHandler(this, activity, IbanTracker.Reason.ACCOUNT).invoke(account) },
            onError = SubIbanErrorHandler(activity, this),
        )
    }

    override fun showCreateIbanPopUp(activity: BaseActivity, account: SubAccount, onCreate: () -> Unit) {
        // Only confirming the dialog calls onCreate; cancelling closes it without any callback.
        NotificationsUtil.showConfirmDialog(activity, account.name, object : NotificationsUtil.ConfirmDialogCallback {
            override fun onConfirm() = onCreate()
            override fun cancel() = Unit
        })
    }

    override fun showActivateAccountPopup(activity: Activity, account: SubAccount, onConfirm: () -> Unit) {
        // The override's onConfirm calls the onConfirm parameter, because the parameter shadows
        // the member inside this scope. Cancelling does nothing.
        NotificationsUtil.showConfirmDialog(activity, account.name, object : NotificationsUtil.ConfirmDialogCallback {
            override fun onConfirm() = onConfirm()
            override fun cancel() = Unit
        })
    }

    override fun showIbanErrorPopUp(activity: Activity, account: AccountV2, descriptionStringId: Int) {
        // The popup description is resolved from the string resource id before it is handed to the
        // IBAN navigator.
        ibanNavigator.showIbanSaveErrorPopup(activity, description = activity.getString(descriptionStringId))
    }

    override fun showAccountDedicatedIbanError(activity: Activity, account: AccountV2?, descriptionStringId: Int) =
        showAccountError(activity, account, descriptionStringId)

    override fun showAccountError(activity: Activity, account: AccountV2?, descriptionStringId: Int) {
        // A null account gives a dialog without a title. The message always comes from the
        // resource id.
        activity.showDialogWithAction(message = activity.getString(descriptionStringId), title = account?.name)
    }

    // Both not-found and restore-unavailable show the same generic error dialog.
    override fun showAccountNotFound(activity: Activity) = activity.showDefaultErrorDialog()

    override fun showRestoreUnavailable(activity: Activity) = activity.showDefaultErrorDialog()

    // Money in and out

    override fun navigateToTopUp(context: Context, onDone: (() -> Unit)?) {
        (context as? BaseActivity)?.navigator?.topUpNavigator?.navigateToTopUpWithType(context, null, 0f, null, false)
        // onDone runs in every case, right after the request, whether or not a top-up screen was
        // opened.
        onDone?.invoke()
    }

    override fun navigateToCashInAccountById(context: Context, accountId: Long) {
        // For a found account, top-up is opened with that account's id and a zero amount. A
        // context that is not a BaseActivity opens nothing.
        withAccountById(context, accountId) { account ->
            (context as? BaseActivity)?.navigator?.topUpNavigator?.navigateToTopUpWithType(context, account.id, 0f, null, false)
        }
    }

    override fun navigateToCashInDefault(context: Context) = navigateToTopUp(context)

    override fun navigateToMainAccountCashout(context: Context) {
        // Opens the main account screen with the transfer flag set, after the main account has
        // been fetched.
        withMainAccount(context) { account ->
            start(context, MainAccountActivity::class.java, "PARAM_ACCOUNT" to account, "PARAM_OPEN_TRANSFER" to true)
        }
    }

    override fun openCashOut(context: Context, account: AccountV2, onSuccessAction: (Intent?) -> Unit) {
        val main = account as? MainAccount
        // The main account picks a recipient for a CASH_OUT transaction, and onSuccessAction
        // receives the OK result Intent. The MainAccount check comes first, so only other
        // LydiaAccount kinds reach the money pot path. A context that is not an Activity, or an
        // account that is not a LydiaAccount, does nothing.
        if (context is Activity && main != null) {
            startForResult(
                context,
                com.jalbenex.feature.recipient.view.RecipientsPickerActivity::class.java,
                onResultOk(onSuccessAction),
                "PARAM_TRANSACTION_TYPE" to com.jalbenex.feature.recipient.view.TransactionType.CASH_OUT,
                "PARAM_CASH_OUT_ACCOUNT" to main,
            )
        } else if (context is Activity && account is LydiaAccount) {
            // The cashed-out amount reported by the money pot flow is dropped, and onSuccessAction
            // receives null instead of an Intent.
            openCashOutMoneyPot(context, account) { onSuccessAction(null) }
        }
    }

    override fun openCashOutMoneyPot(activity: Activity, account: LydiaAccount, onSuccessAction: (Float) -> Unit) {
        // The cash-out navigator needs an AppCompatActivity; any other activity returns without
        // feedback.
        val appCompatActivity = activity as? AppCompatActivity ?: return
        // The main account is passed alongside the source account, and the source's full balance
        // is offered as the amount.
        withMainAccount(activity) { main ->
            cashOutNavigator.navigateToMoneyPotCashOutActivity(appCompatActivity, account, main, account.balance, null, onSuccessAction)
        }
    }

    override fun postCashOutMoneyPot(activity: Activity, amount: Float, accountName: String, onSuccess: () -> Unit) {
        // The pot name is the title, and onSuccess runs when the dialog action is tapped.
        activity.showDialogWithAction(title = accountName, onClick = onSuccess)
    }

    override fun showPendingFirstTransfer(activity: Activity) {
        activity.showDialogWithAction()
    }

    override fun showMoneyPotFeesInformation(activity: Activity, onDismiss: () -> Unit) {
        // The title and message come from string resources, and onDismiss is bound to the action
        // click.
        activity.showDialogWithAction(
            title = activity.getString(R.string.money_pot_fees_bottom_sheet_title),
            message = activity.getString(R.string.money_pot_fees_bottom_sheet_description),
            onClick = onDismiss,
        )
    }

    // Cards, covers and selection

    override fun showLinkCardConfirmation(activity: Activity, account: AccountV2, card: LydiaCardV2, onConfirm: () -> Unit) {
        NotificationsUtil.showConfirmDialog(activity, account.name, object : NotificationsUtil.ConfirmDialogCallback {
            // Only confirming the dialog calls onConfirm; the dialog title is the account name.
            override fun onConfirm() = onConfirm()
            override fun cancel() = Unit
        })
    }

    override fun showCoverPicker(
        activity: FragmentActivity,
        accountId: Long,
        onImportPicture: (File) -> Unit,
        onTakePicture: (File) -> Unit,
        onGalleryPicture: (CoverPicture) -> Unit,
        onSkip: () -> Unit,
    ) {
        // The sheet has two buttons. The primary one opens the cover gallery through
        // OpenCoverGalleryAction, built with the builder, this navigator and the account id, and
        // picked pictures go to onGalleryPicture. The secondary one calls onSkip.
        val builder = ElectrumBottomSheetCustomBuilder(activity, BottomSheetAlignment.CENTER, true, true, false)
        builder.addPrimaryButton(activity.getString(R.string.cover_gallery_toolbar_title)) {
            OpenCoverGalleryAction(builder, this, accountId, onGalleryPicture).invoke()
        }
        builder.addSecondaryButton(activity.getString(R.string.money_pot_picture_popup_pass)) { onSkip() }
        builder.show()
    }

    override fun handleAccountSelection(
        activity: Activity,
        event: AccountSelectorViewModel.AccountSelectedEvent,
        onRefresh: () -> Unit,
        isFromCardLinking: Boolean,
    ) {
        // Loading does nothing and Success refreshes. The no-card case needs a FragmentActivity to
        // show the payment bottom sheet. Confirming a credit line refreshes, and cancelling does
        // nothing. Errors show the default dialog.
        when (event) {
            is AccountSelectorViewModel.AccountSelectedEvent.Loading -> Unit
            is AccountSelectorViewModel.AccountSelectedEvent.Success -> onRefresh()
            is AccountSelectorViewModel.AccountSelectedEvent.DisplayNoCardBottomSheet ->
                (activity as? FragmentActivity)?.let { lydiaCardOrderNavigator.navigateToPaymentBottomSheet(it) }
            is AccountSelectorViewModel.AccountSelectedEvent.AskConfirmationForCreditLine ->
                NotificationsUtil.showConfirmDialog(activity, event.creditLineAccount.name, object : NotificationsUtil.ConfirmDialogCallback {
                    override fun onConfirm() = onRefresh()
                    override fun cancel() = Unit
                })
            is AccountSelectorViewModel.AccountSelectedEvent.Error -> activity.showDefaultErrorDialog()
        }
    }

    override fun handleAccountSelectedEvent(
        activity: Activity,
        event: AccountSelectorViewModel.AccountSelectedEvent,
        onConfirmCreditLine: (AccountSelectorViewModel.AccountSelectedEvent.AskConfirmationForCreditLine) -> Unit,
        skipCardCustomization: Boolean,
    ) {
        // Unlike handleAccountSelection, Success and Loading fall into else and do nothing. The
        // no-card sheet is skipped when either the caller or the event asks to skip customization.
        // For example, a caller flag of false with an event flag of true shows nothing.
        when (event) {
            is AccountSelectorViewModel.AccountSelectedEvent.AskConfirmationForCreditLine ->
                NotificationsUtil.showConfirmDialog(activity, event.creditLineAccount.name, object : NotificationsUtil.ConfirmDialogCallback {
                    // The confirmed event itself is handed back, so the caller can act on its
                    // credit line account.
                    override fun onConfirm() = onConfirmCreditLine(event)
                    override fun cancel() = Unit
                })
            is AccountSelectorViewModel.AccountSelectedEvent.DisplayNoCardBottomSheet ->
                if (!skipCardCustomization && !event.skipCardCustomization) {
                    (activity as? FragmentActivity)?.let { lydiaCardOrderNavigator.navigateToPaymentBottomSheet(it) }
                }
            is AccountSelectorViewModel.AccountSelectedEvent.Error -> activity.showDefaultErrorDialog()
            else -> Unit
        }
    }
}
