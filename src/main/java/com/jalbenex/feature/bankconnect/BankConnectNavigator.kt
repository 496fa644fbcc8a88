/*
 * Routes every step of the bank connection flow from one application-wide singleton. The entry
 * points read the member's locally stored beneficiary IBANs and hand the result to listeners that
 * choose between the list and its intro. connectBank dispatches on the type of the bank's first
 * provider, and the choose-accounts step carries a BankConnectOrigin forward so
 * navigateToAccountsLinked can return to the starting feature. Screens that return something (SMS
 * code, payment page, reconnect, credential refresh) are launched through InlineActivityResult and
 * report back through callbacks. Account lookups by id go through GetOptionalActiveAccountById and
 * fall back to the default error dialog when nothing usable comes back.
 */
package com.jalbenex.feature.bankconnect

import android.app.Activity
import com.jalbenex.feature.bankconnect.model.BINewConnection
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIFields
import com.jalbenex.feature.bankconnect.budgetinsight.view.BIDecoupledActivity
import com.jalbenex.feature.bankconnect.budgetinsight.view.BIOtpSMSActivity
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.strings.NativeHelper
import app.strings.O
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.extension.showDefaultErrorDialog
import com.jalbenex.core.platform.util.NotificationsUtil
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.BankAccountBIProviderInfo
import com.jalbenex.feature.account.usecase.GetOptionalActiveAccountById
import com.jalbenex.feature.account.usecase.SyncAccounts
import com.jalbenex.feature.account.view.v2.bank.BankAccountActivity
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.feature.bankconnect.budgetinsight.view.ConnectBIProviderActivity
import com.jalbenex.feature.bankconnect.model.BankConnect
import com.jalbenex.feature.bankconnect.model.TinkNewConnection
import com.jalbenex.feature.bankconnect.tink.model.TinkProvider
import com.jalbenex.feature.bankconnect.tink.view.TinkWebViewActivity
import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker
import com.jalbenex.feature.bankconnect.tracking.event.BankConnectTrackingEvent
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectProperties
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason
import com.jalbenex.feature.bankconnect.view.activity.BankConnectActivityParams
import com.jalbenex.feature.bankconnect.view.activity.BankConnectListActivity
import com.jalbenex.feature.bankconnect.view.activity.ChooseBankConnectAccountsActivity
import com.jalbenex.feature.creditline.api.CreditLineNavigator
import com.jalbenex.feature.iban.domain.usecase.GetBeneficiaryIbansLocal
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.kyc.api.ui.KycBankNavigator
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle
import com.jalbenex.feature.reward.RewardNavigator
import com.jalbenex.home.api.HomeNavigator
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Opens the bank connection screens: the bank list (or its intro when no own IBAN is known yet),
 * the aggregator screens for one bank, and what follows a connection, depending on where the flow
 * started ([BankConnectOrigin]).
 */
@Singleton
class BankConnectNavigator @Inject constructor(
    @ApplicationContext private val context: Context,
    val tracker: BankConnectTracker,
    private val homeNavigator: HomeNavigator,
    private val rewardNavigator: RewardNavigator,
    private val syncAccounts: SyncAccounts,
    private val kycBankNavigator: KycBankNavigator,
    private val kycNavigator: KycNavigator,
    private val creditLineNavigator: CreditLineNavigator,
    private val instantLoanNavigator: InstantLoanNavigator,
    private val getBeneficiaryIbansLocal: GetBeneficiaryIbansLocal,
    private val getOptionalActiveAccountById: GetOptionalActiveAccountById,
    private val getOptionalMemberInfoSingle: GetOptionalMemberInfoSingle,
) {

    /**
     * Where a bank connection flow was started from; it decides the screen shown once accounts are
     * linked.
     */
    enum class BankConnectOrigin {
        /**
         * Default origin for every entry point that takes one; once accounts are linked it leads
         * back to the home accounts list.
         */
        OTHER,
        KYC,
        CREDIT_LINE,
        CREDIT_ACPR,
        CREDIT_DELIVERY,
        CREDIT_SUBSCRIPTION,
        REWARD_OFFERS,
    }

    /**
     * Exposes the injected lookup so callers reuse the instance this singleton already holds.
     */
    fun getAccountUseCase(): GetOptionalActiveAccountById = getOptionalActiveAccountById

    /**
     * Opens the bank list when the member already has an own IBAN, else the intro screen first.
     */
    fun startBankConnect(
        activity: Activity,
        trackingReason: BankConnectTrackingReason = BankConnectTrackingReason.UNKNOWN,
        origin: BankConnectOrigin = BankConnectOrigin.OTHER,
        beneficiariesAllowed: Boolean = false,
        buttonUsed: BankConnectTrackingEvent.BankConnectPromotionClicked.ButtonUsed =
            BankConnectTrackingEvent.BankConnectPromotionClicked.ButtonUsed.IBAN_LIST,
    ) {
        // Reads beneficiary IBANs from local storage. The listener receives every argument of this
        // call so it can continue the flow itself, and a read error shows the default error dialog
        // on [activity] instead of navigating.
        getBeneficiaryIbansLocal(
            Unit,
            onValue = CreateOrInitBankAccountListener(activity, this, trackingReason, buttonUsed, beneficiariesAllowed, origin),
            onError = { activity.showDefaultErrorDialog() },
        )
    }

    /**
     * Entry point with all defaults: UNKNOWN reason, OTHER origin, beneficiaries not allowed and
     * the IBAN_LIST button.
     */
    fun openBankConnect(activity: Activity) = startBankConnect(activity)

    /**
     * Does nothing when [context] is not an Activity, such as an application context, because
     * startBankConnect needs an activity to show dialogs and start screens.
     */
    fun connectBankAccount(context: Context, trackingReason: BankConnectTrackingReason, origin: BankConnectOrigin) {
        (context as? Activity)?.let { startBankConnect(it, trackingReason, origin) }
    }

    /**
     * Same local IBAN read as startBankConnect, but the deeplink listener gets a lazy value that
     * CreateOrInitTrackingManagerProvider computes only when it is first accessed.
     */
    fun navigateFromDeeplink(activity: Activity) {
        getBeneficiaryIbansLocal(
            Unit,
            onValue = CreateOrInitDeeplinkListener(activity, lazy(CreateOrInitTrackingManagerProvider(activity))),
            onError = { activity.showDefaultErrorDialog() },
        )
    }

    /**
     * Opens the bank list directly.
     */
    fun navigateToBankConnect(
        activity: Activity,
        reason: BankConnectTrackingReason = BankConnectTrackingReason.UNKNOWN,
        beneficiaries: Boolean = false,
        bankConnectOrigin: BankConnectOrigin = BankConnectOrigin.OTHER,
    ) {
        // Started for result with request code 18495, so the caller gets the list's outcome in its
        // own onActivityResult. BankConnectListActivity reads the params back under the same key
        // and uses defaults if they are missing.
        activity.startActivityForResult(
            Intent(activity, BankConnectListActivity::class.java).apply {
                putExtra(
                    "PARAMS_BANK_CONNECT",
                    BankConnectActivityParams(reason, beneficiaries = beneficiaries, bankConnectOrigin = bankConnectOrigin)
                )
            },
            18495
        )
    }

    /**
     * Always passes beneficiaries = false.
     */
    fun navigateToBankConnectList(
        sourceActivity: Activity,
        trackingReason: BankConnectTrackingReason,
        bankConnectOrigin: BankConnectOrigin,
    ) = navigateToBankConnect(sourceActivity, trackingReason, false, bankConnectOrigin)

    /**
     * Starts the connection to one bank with the aggregator of its first provider.
     */
    fun connectBank(
        context: Context,
        bankConnect: BankConnect,
        trackingProperties: BankConnectProperties,
        origin: BankConnectOrigin,
    ) {
        // Mutates the caller's properties object before dispatch, so tracking on the next screen
        // sees the bank name; the Tink branch passes this same object on.
        trackingProperties.bankName = bankConnect.name
        // Only the first provider is considered. An empty provider list, or a provider of any
        // other type, shows the default error dialog and starts nothing.
        when (val provider = bankConnect.providers.firstOrNull()) {
            is BIProvider -> AnkoInternals.internalStartActivity(
                context,
                ConnectBIProviderActivity::class.java,
                arrayOf(
                    NativeHelper.a(18497) to ConnectBIProviderActivity.ProviderParams(
                        trackingProperties.reason,
                        bankConnect.name,
                        provider,
                        origin
                    )
                )
            )
            is TinkProvider -> AnkoInternals.internalStartActivity(
                context,
                TinkWebViewActivity::class.java,
                arrayOf(
                    TinkWebViewActivity.KEY_PARAMS to TinkWebViewActivity.TinkWebViewParams.ProviderParams(
                        provider,
                        trackingProperties,
                        origin
                    )
                )
            )
            else -> context.showDefaultErrorDialog()
        }
    }

    fun navigateToChooseAccounts(
        activity: Activity,
        newConnection: BINewConnection,
        trackingProperties: BankConnectProperties,
        bankConnectOrigin: BankConnectOrigin,
    ) {
        // Uses the same three extras as navigateToChooseAccountsForTink; only the connection
        // object differs, so the choose-accounts screen handles both connection types with one set
        // of keys.
        AnkoInternals.internalStartActivity(
            activity,
            ChooseBankConnectAccountsActivity::class.java,
            arrayOf(
                O.a(25479) to newConnection,
                O.a(13096) to trackingProperties,
                O.a(26043) to bankConnectOrigin,
            )
        )
    }

    /**
     * Opens the screen asking the user to confirm the connection in the bank's own app.
     */
    fun navigateToBIDecoupled(activity: BaseActivity, provider: BIProvider) {
        AnkoInternals.internalStartActivity(
            activity,
            BIDecoupledActivity::class.java,
            arrayOf("PARAM_BANK" to provider)
        )
    }

    /**
     * Asks for the code the bank sent by SMS for [field]; [onSmsCodeEntered] gets the code, and
     * [onCancel] runs when the screen is left without one.
     */
    fun navigateToBIOtp(
        activity: BaseActivity,
        field: BIFields,
        provider: BIProvider,
        onSmsCodeEntered: (String) -> Unit,
        onCancel: () -> Unit,
    ) {
        val intent = AnkoInternals.createIntent(
            activity,
            BIOtpSMSActivity::class.java,
            arrayOf("PARAM_BANK" to provider, "PARAM_BI_FIELD" to field)
        )
        // The result reaches the listener below instead of the activity's onActivityResult.
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(intent, null),
            object : ActivityResultListener {
                override fun onSuccess(result: Result?) {
                    // A returned code goes to onSmsCodeEntered. A result without data or without
                    // the code extra counts as a cancel, so exactly one of the two callbacks runs.
                    result?.data?.getStringExtra("RESULT_CODE_OTP_CODE")?.let(onSmsCodeEntered) ?: onCancel()
                }

                override fun onFailed(result: Result?) {
                    // A failed result is reported as a cancel as well.
                    onCancel()
                }
            }
        )
    }

    /**
     * Opens the Tink payment page at [url]; [onSuccess] runs when it ends with RESULT_OK and
     * [onError] otherwise.
     */
    fun navigateToTink(activity: BaseActivity, url: String, onSuccess: () -> Unit, onError: () -> Unit) {
        val intent = AnkoInternals.createIntent(
            activity,
            TinkWebViewActivity::class.java,
            arrayOf(TinkWebViewActivity.KEY_PARAMS to TinkWebViewActivity.TinkWebViewParams.PaymentParams(url))
        )
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(intent, null),
            object : ActivityResultListener {
                override fun onSuccess(result: Result?) {
                    // Even on the success callback, a null result or any result code other than
                    // RESULT_OK goes to onError.
                    if (result?.resultCode == Activity.RESULT_OK) onSuccess() else onError()
                }

                override fun onFailed(result: Result?) {
                    onError()
                }
            }
        )
    }

    /**
     * Asks the user to log in again to the bank of [bankAccount]. For a Tink connection,
     * [onReconnected] runs once the connection screen ends with RESULT_OK.
     */
    fun navigateToBankReconnect(activity: BaseActivity, bankAccount: BankAccount, onReconnected: () -> Unit) {
        // Accounts connected through the other aggregator skip the Tink screen and use the
        // credential refresh by id, which takes no callback.
        if (bankAccount.isBiProvider) {
            navigateToBankAccountCredentialsById(activity, bankAccount.id)
            return
        }
        // Reauthentication is tracked with the PAY reason and reAuthentication = true, and it
        // always uses the OTHER origin.
        val intent = AnkoInternals.createIntent(
            activity,
            TinkWebViewActivity::class.java,
            arrayOf(
                TinkWebViewActivity.KEY_PARAMS to TinkWebViewActivity.TinkWebViewParams.BankAccountParams(
                    bankAccount.id,
                    BankConnectProperties(BankConnectTrackingReason.PAY, reAuthentication = true),
                    BankConnectOrigin.OTHER,
                )
            )
        )
        // Uses the same result listener as the credential refresh, with RESULT_OK as the expected
        // code.
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(intent, null),
            UpdateBIBankAccountCredentialsResultListener(Activity.RESULT_OK, onReconnected)
        )
    }

    fun navigateToChooseAccountsForTink(
        context: Context,
        providerName: String,
        credentialsId: String,
        bankConnectProperties: BankConnectProperties,
        bankConnectOrigin: BankConnectOrigin,
    ) {
        AnkoInternals.internalStartActivity(
            context,
            ChooseBankConnectAccountsActivity::class.java,
            arrayOf(
                O.a(25479) to TinkNewConnection(providerName, credentialsId),
                O.a(13096) to bankConnectProperties,
                O.a(26043) to bankConnectOrigin,
            )
        )
    }

    /**
     * After accounts are linked, the flow returns to where it started.
     */
    fun navigateToAccountsLinked(context: Context, properties: BankConnectProperties, origin: BankConnectOrigin) {
        // Each origin returns to its own feature: both credit line origins reopen the credit line
        // bank sync marked as synced, the ACPR and delivery origins reopen the instant loan bank
        // connection, and OTHER lands on the home accounts list.
        when (origin) {
            BankConnectOrigin.KYC -> kycBankNavigator.navigateToBank(context)
            BankConnectOrigin.CREDIT_LINE,
            BankConnectOrigin.CREDIT_SUBSCRIPTION -> openCreditLineFrom(true, context)
            BankConnectOrigin.CREDIT_ACPR,
            BankConnectOrigin.CREDIT_DELIVERY -> instantLoanNavigator.navigateToBankConnection(context, true)
            BankConnectOrigin.REWARD_OFFERS -> rewardNavigator.navigateToOffersList(context)
            BankConnectOrigin.OTHER -> homeNavigator.navigateToAccounts(context)
        }
    }

    /**
     * Public so other screens can reopen the credit line bank sync with their own synced flag; the
     * linked-accounts path always passes true.
     */
    fun openCreditLineFrom(bankAccountSynced: Boolean, context: Context) {
        creditLineNavigator.openCreditLineBankSync(bankAccountSynced, context)
    }

    fun navigateToBankAccount(activity: Activity, bankAccount: BankAccount) {
        // Always sets PARAM_AUTO_RECONNECT to true, including when reached from
        // navigateToBankAccountCredentialsById for accounts without aggregator provider info.
        AnkoInternals.internalStartActivity(
            activity,
            BankAccountActivity::class.java,
            arrayOf("PARAM_ACCOUNT" to bankAccount, "PARAM_AUTO_RECONNECT" to true)
        )
    }

    fun navigateToBankAccountDetail(activity: Activity, bankAccountId: Long, origin: BankConnectOrigin? = null) {
        // An empty optional, an account that is not a BankAccount, or a lookup error all end in
        // the default error dialog.
        getOptionalActiveAccountById.execute(
            GetOptionalActiveAccountById.Params(bankAccountId),
            { optional ->
                val account = if (optional.isPresent) optional.get() else null
                if (account is BankAccount) navigateToBankAccount(activity, account) else activity.showDefaultErrorDialog()
            },
            null,
            { _: Throwable -> activity.showDefaultErrorDialog() }
        )
    }

    /**
     * Opens the aggregator's refresh screen for the connection of [account]; [onSuccess] runs when
     * it ends successfully.
     */
    fun navigateToUpdateBIBankAccountCredentials(activity: Activity, account: Account, onSuccess: (() -> Unit)? = null) {
        // A missing or non-numeric bankId is sent as 0: "42" gives 42, while "12a" or null both
        // give 0.
        val intent = AnkoInternals.createIntent(
            activity,
            ConnectBIProviderActivity::class.java,
            arrayOf(
                NativeHelper.a(18497) to ConnectBIProviderActivity.RefreshParams(
                    BankConnectTrackingReason.UNKNOWN,
                    account.connectionBudgetInsightId,
                    account.bankId?.toIntOrNull() ?: 0,
                    null
                )
            )
        )
        // InlineActivityResult needs a FragmentActivity. A plain Activity gets a start with no
        // result listener, so [onSuccess] never runs on that path.
        if (activity is FragmentActivity) {
            InlineActivityResult.startForResult(
                activity,
                RequestFabric.create(intent, null),
                UpdateBIBankAccountCredentialsResultListener(Activity.RESULT_OK, onSuccess)
            )
        } else {
            activity.startActivity(intent)
        }
    }

    /**
     * Same refresh without a success callback.
     */
    fun navigateToBankAccountCredentials(activity: Activity, account: Account) =
        navigateToUpdateBIBankAccountCredentials(activity, account)

    fun navigateToBankAccountCredentialsById(activity: Activity, id: Long) {
        getOptionalActiveAccountById.execute(
            GetOptionalActiveAccountById.Params(id),
            { optional ->
                val account = if (optional.isPresent) optional.get() else null
                // Order matters. The provider-info check must come before the plain BankAccount
                // case, or every bank account would open its detail screen instead of the
                // credential refresh.
                when {
                    account is BankAccount && account.providerInfo is BankAccountBIProviderInfo ->
                        navigateToUpdateBIBankAccountCredentials(activity, account.account)
                    account is BankAccount -> navigateToBankAccount(activity, account)
                    else -> activity.showDefaultErrorDialog()
                }
            },
            null,
            { _: Throwable -> activity.showDefaultErrorDialog() }
        )
    }

    /**
     * Forwards [reconnect] as the success callback of the credential refresh.
     */
    fun reconnectBankAccount(activity: Activity, account: Account, reconnect: () -> Unit) =
        navigateToUpdateBIBankAccountCredentials(activity, account, reconnect)

    /**
     * Asks before reconnecting an aggregated account, then opens it to renew its authentication.
     */
    fun navigateToReauthentication(activity: BaseActivity, accountId: String, fromDeeplink: Boolean = false) {
        // Built first so the deeplink path and the confirmed path run the same steps: show the
        // progress dialog, then hand off to ReauthenticationContinueAction with this navigator.
        val onContinue = NavigateToReauthenticationContinue {
            activity.showProgressDialog()
            ReauthenticationContinueAction(accountId, this, activity).invoke()
        }
        // A deeplink skips the confirm dialog. Cancelling the dialog does nothing, so no progress
        // dialog appears.
        if (fromDeeplink) {
            onContinue()
        } else {
            NotificationsUtil.showConfirmDialog(activity, null, object : NotificationsUtil.ConfirmDialogCallback {
                override fun onConfirm() = onContinue()
                override fun cancel() = Unit
            })
        }
    }
}
